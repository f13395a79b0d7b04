/*
 * Checks that the Fullxy and Radial images show the same four-lobe pattern, and probes Fullxy's
 * Ey-square helper and Radial's lookup into its I2data table.
 */
import static org.junit.Assert.*;

import java.awt.Image;
import org.junit.Test;

public class FocusImageTest {

    // Dark along both axes, bright near the diagonals.
    static void assertFourLobes(Image img) throws InterruptedException {
        int[] pixels = ConfocalAppletTest.pixels(img);
        // Each pixel must equal its left-right mirror (x to 199-x) and its top-bottom mirror (y to
        // 199-y).
        for (int i = 0; i < 200 * 200; i++) {
            int x = i % 200, y = i / 200;
            assertEquals(pixels[i], pixels[199 - x + 200 * y]);
            assertEquals(pixels[i], pixels[x + 200 * (199 - y)]);
        }
        int brightestDiagonal = 0;
        for (int d = 1; d < 100; d++) {
            for (int pixel : new int[] {pixels[100 + d + 200 * 100], pixels[100 + 200 * (100 + d)],
                                        pixels[100 - d + 200 * 100], pixels[100 + 200 * (100 - d)]})
                assertEquals(0, pixel & 0xff);
            // This tracks the up-right diagonal, (100+d, 100-d); at least one of its pixels must
            // have blue above 200 out of 255.
            brightestDiagonal = Math.max(brightestDiagonal, pixels[100 + d + 200 * (100 - d)] & 0xff);
        }
        assertTrue(brightestDiagonal > 200);
    }

    @Test
    public void fullxyIntegratesTheFourLobes() throws Exception {
        assertFourLobes(new Fullxy().img);
        for (double theta = 0.; theta < 6.3; theta += 0.5)
            assertEquals(0., Fullxy.getEySquare(0., theta, 0.), 0.);
        assertTrue(Fullxy.getEySquare(0.3, Math.PI / 4, 0.) > 1e-4);
    }

    @Test
    public void radialLooksUpTheNearestSampleAndClamps() throws Exception {
        Radial radial = new Radial();
        assertFourLobes(radial.img);
        // The nearest sample to 0.119 is expected at index 6. Out-of-range inputs -0.5 and 3 must
        // clamp to indices 0 and 142.
        assertEquals(radial.I2data[6], radial.getInterpolateI2Square(0.119), 0.);
        assertEquals(radial.I2data[0], radial.getInterpolateI2Square(-0.5), 0.);
        assertEquals(radial.I2data[142], radial.getInterpolateI2Square(3.), 0.);
        // The last two entries differ, so the clamp check at 3 can tell index 142 from 141.
        assertNotEquals(radial.I2data[141], radial.I2data[142], 0.);
    }
}
