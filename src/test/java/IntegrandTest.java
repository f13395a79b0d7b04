/*
 * Evaluates each angular integrand as a JSci Mapping at the single angle 0.8. With a second
 * constructor argument of 0, which the test name calls the focal plane, the imaginary parts must
 * be exactly zero while the real ones are not. The order-one integrands must vanish at radius 0,
 * and every besselFirstTwo helper must return 0 at 0.
 */
import static org.junit.Assert.*;

import JSci.maths.Mapping;
import org.junit.Test;

public class IntegrandTest {

    @Test
    public void imaginaryPartsVanishInTheFocalPlane() {
        Mapping[] real = {new RealWinkelIntegral0(0.5, 0.), new RealWinkelIntegral1(0.5, 0.),
                          new RealWinkelIntegral2(0.5, 0.)};
        Mapping[] imaginary = {new ImaginaryWinkelIntegral0(0.5, 0.),
                               new ImaginaryWinkelIntegral1(0.5, 0.),
                               new ImaginaryWinkelIntegral2(0.5, 0.)};
        for (int i = 0; i < 3; i++) {
            // Each real part must differ from zero by more than 1e-6, while each imaginary part
            // must be exactly zero.
            assertNotEquals(0., real[i].map(0.8), 1e-6);
            assertEquals(0., imaginary[i].map(0.8), 0.);
        }
    }

    @Test
    public void orderOneIntegrandsVanishOnAxis() {
        // A first argument of 0 zeroes the order-one integrands even with a nonzero second
        // argument of 0.3.
        assertEquals(0., new RealWinkelIntegral1(0., 0.3).map(0.8), 0.);
        assertEquals(0., new ImaginaryWinkelIntegral1(0., 0.3).map(0.8), 0.);
        assertEquals(0., new ReflectedJ1(0., 0.).map(0.8), 0.);
    }

    @Test
    public void besselTwoOfZeroIsZero() {
        // This mirrors the fact that the Bessel function of the first kind of order two is zero at
        // zero.
        assertEquals(0., new RealWinkelIntegral2(0., 0.).besselFirstTwo(0.), 0.);
        assertEquals(0., new ImaginaryWinkelIntegral2(0., 0.).besselFirstTwo(0.), 0.);
        assertEquals(0., new ReflectedJ2(0., 0.).besselFirstTwo(0.), 0.);
    }
}
