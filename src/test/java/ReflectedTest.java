/*
 * Checks the 200x200 field that Reflected computes: zmaximum must equal the largest absolute Ez
 * over the grid, and the components must mirror as expected. It also checks the two CalculateA
 * coefficients at normal incidence.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class ReflectedTest {

    @Test
    public void allComponentsAreMirroredAndTheLargestEzIsKept() {
        Reflected reflected = new Reflected();
        double largest = 0.;
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++)
                largest = Math.max(largest, Math.abs(reflected.getRealEz(x, y)));
        assertEquals(largest, reflected.zmaximum, 0.);

        assertNotEquals(0., reflected.getRealEy(120, 130), 1e-4);
        assertNotEquals(0., reflected.getRealEz(120, 130), 1e-4);
        // Column 120 mirrors to column 79, since 199-120 = 79. Ex and Ey keep their values under
        // that column mirror, but Ez matches only when the row is mirrored too, from 130 to 69.
        assertEquals(reflected.getRealEx(120, 130), reflected.getRealEx(79, 130), 0.);
        assertEquals(reflected.getRealEy(120, 130), reflected.getRealEy(79, 130), 0.);
        assertEquals(reflected.getRealEz(120, 130), reflected.getRealEz(79, 69), 0.);
        // columns follow the cos side of the polar angle, so Ez vanishes on the centre column
        assertEquals(0., reflected.getRealEz(100, 130), 1e-12);
        assertNotEquals(0., reflected.getRealEz(130, 100), 1e-4);
    }

    @Test
    public void fresnelCoefficientsAtNormalIncidence() {
        CalculateA a = new CalculateA();
        // At angle 0 with index 1.5, (1-1.5)/(1+1.5) = -0.2; getA1 must give this value and getA2
        // its opposite sign.
        assertEquals(-0.2, a.getA1(0., 1.5), 1e-12);
        assertEquals(0.2, a.getA2(0., 1.5), 1e-12);
    }
}
