/*
 * A 20 by 20 canvas that only draws the letter T.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;

class dummy20x20 extends Canvas{
    public void paint(Graphics g){
        // Baseline 12 keeps the letter inside the 20-pixel height.
        g.drawString("T",2,12);
    }
    
    public dummy20x20 (){
        this.repaint();
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(20,20);
    }
    
    
        
}
