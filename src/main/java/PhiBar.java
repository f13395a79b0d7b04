import java.awt.Dimension;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class PhiBar extends Scrollbar implements AdjustmentListener {
    ConfocalBildli MyImage;

    public PhiBar(ConfocalBildli img) {
        // Value 0, thumb 25, range -180 to 205: the thumb spans 25, so the reachable value is
        // -180..180.
        super(Scrollbar.HORIZONTAL, 0,25, -180,205);
        MyImage = img;
        addAdjustmentListener(this);
    }

    public Dimension getPreferredSize() {
    //Basic Receipt for layout of Objekts on my applet
        return new Dimension(200, 20);
    }

    public void adjustmentValueChanged(AdjustmentEvent e) {
    //ChangeEvent for my scrollbar for angles

        MyImage.setPhi(e.getValue());
    }
}
