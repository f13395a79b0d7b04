/*
 * Drives the applet and its image through AWT events without showing any window. The first test
 * builds the applet inside a Frame, picks out the image, the scrollbars and the save button by
 * their child positions, and fires events straight at them. The second test checks the focal-field
 * arrays for symmetry and for the values on the axes. The third checks that the 20x20 placeholder
 * paints something. The pixels helper is shared with FocusImageTest.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class ConfocalAppletTest {

    /**
     * Reads the top-left 200x200 pixels as packed ARGB ints in row-major order, so index x+200*y;
     * grabPixels blocks until the image has delivered them.
     */
    static int[] pixels(Image img) throws InterruptedException {
        PixelGrabber grabber = new PixelGrabber(img, 0, 0, 200, 200, true);
        grabber.grabPixels();
        return (int[]) grabber.getPixels();
    }

    @Test
    public void barsRedrawThePatternAndSaveWritesTheGif() throws Exception {
        ConfocalApplet applet = new ConfocalApplet();
        Frame frame = new Frame();
        frame.add(applet);
        // init() must run before the getComponent lookups below, because those indices rely on the
        // order it adds children: image first, then a container holding the theta bar, then the
        // south panel with the save button and the phi bar.
        applet.init();
        frame.pack();
        ConfocalBildli image = (ConfocalBildli) applet.getComponent(0);
        Scrollbar theta = (Scrollbar) ((Container) applet.getComponent(1)).getComponent(0);
        Container south = (Container) applet.getComponent(2);
        Button save = (Button) south.getComponent(0);
        Scrollbar phi = (Scrollbar) south.getComponent(1);

        int[] before = pixels(image.img);
        // dispatchEvent runs the listeners on this thread, so the new theta and the redrawn pixels
        // can be checked on the very next line.
        theta.dispatchEvent(new AdjustmentEvent(theta, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                                AdjustmentEvent.TRACK, 90));
        assertEquals(90., image.theta, 0.);
        assertFalse(java.util.Arrays.equals(before, pixels(image.img)));
        phi.dispatchEvent(new AdjustmentEvent(phi, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,
                                              AdjustmentEvent.TRACK, -45));
        assertEquals(-45., image.phi, 0.);

        // The save action writes Confocal.gif into the working directory. The finally block
        // deletes it and disposes the frame even when an assertion fails.
        File gif = new File("Confocal.gif");
        try {
            save.dispatchEvent(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, "S"));
            BufferedImage read = ImageIO.read(gif);
            assertEquals(256, read.getWidth());
            assertEquals(256, read.getHeight());
        } finally {
            gif.delete();
            frame.dispose();
        }
    }

    @Test
    public void focalFieldIsBrightestOnAxisWhereEzVanishes() {
        ConfocalBildli image = new ConfocalBildli();
        // The centre pixel (100,100) in the 200-wide row-major layout is 100+200*100 = 20100.
        int centre = 100 + 200 * 100;
        for (int i = 0; i < 200 * 200; i++)
            assertTrue(Math.abs(image.data_X[i]) <= Math.abs(image.data_X[centre]));
        // An exact match with no tolerance: the pixel diagonally next to the centre, (99,99), must
        // hold the same X value as the centre.
        assertEquals(image.data_X[centre], image.data_X[99 + 200 * 99], 0.);
        // Ez must vanish at the centre within 1e-12, yet 20 pixels to the right it must differ
        // from zero by more than 1e-3.
        assertEquals(0., image.data_Z[centre], 1e-12);
        assertNotEquals(0., image.data_Z[120 + 200 * 100], 1e-3);
        assertNotEquals(0., image.data_Y[120 + 200 * 120], 1e-3);
    }

    @Test
    public void placeholderDrawsItsLetter() {
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        new dummy20x20().paint(img.getGraphics());
        int lit = 0;
        for (int x = 0; x < 20; x++)
            for (int y = 0; y < 20; y++)
                if (img.getRGB(x, y) != 0xff000000)
                    lit++;
        assertTrue(lit > 0);
    }
}
