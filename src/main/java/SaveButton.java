/*
 * An AWT button labelled S that registers itself as its own listener and calls save on the image
 * object passed in on each click.
 */
import java.awt.Button;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveButton extends Button implements ActionListener{
    ConfocalBildli MyImage;
    
    public SaveButton (ConfocalBildli Image){
        super("S");
        MyImage=Image;
        addActionListener(this);
    }
    
    /**
     * Fixed 20 by 20 size for layout.
     */
    public Dimension getPreferredSize() {
        return new Dimension(20,20);
    }

    public void actionPerformed(ActionEvent e){
        MyImage.save();
    }
    
}
