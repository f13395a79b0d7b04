/*
 * A vertical scrollbar that registers itself as its own listener and passes each new value to
 * setTheta on the given image.
 */
import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class ThetaBar extends Scrollbar implements AdjustmentListener {
    ConfocalBildli MyImage;
    
    public ThetaBar(ConfocalBildli Image){
        // Range -90 to 100 with a visible amount of 10, so the largest reachable value is 90; it
        // starts at 0.
        super (Scrollbar.VERTICAL, 0,10,-90,100);
        MyImage=Image;
        addAdjustmentListener(this);
    }
    
    public Dimension getPreferredSize() {
        return new Dimension(20,200);
    }
    
    
    public void adjustmentValueChanged(AdjustmentEvent e){
         MyImage.setTheta(e.getValue());
     }
    
}
