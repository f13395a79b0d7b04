/*
 * Lays out one ConfocalBildli in the center, a ThetaBar on the west, and a SaveButton plus PhiBar
 * on the south; each control gets that same image object.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Panel;

public class ConfocalApplet extends Applet {

  public void init() {
    setLayout(new BorderLayout());

    ConfocalBildli img = new ConfocalBildli();

    ThetaBar left = new ThetaBar(img);
    // PhiBar passes each scroll value to setPhi on this image.
    PhiBar lower = new PhiBar(img);

    Panel pn = new Panel();
    Panel pleft = new Panel();
    pn.setLayout(new FlowLayout());
    pleft.setLayout(new FlowLayout());

    pn.add(new SaveButton(img));
    pn.add(lower);
    pleft.add(left);

    add(img, BorderLayout.CENTER);
    add(pleft, BorderLayout.WEST);
    add(pn, BorderLayout.SOUTH);
  }
}
