/*
 * Checks PhotonGenerator's photon count for a strong field and for a dipole whose status is set to
 * 4, and checks Dipole's random placement, component ranges and norm.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class DyeTest {

    @Test
    public void strongFieldYieldsPhotonsAndABleachedDipoleStaysDark() {
        PhotonGenerator generator = new PhotonGenerator();
        assertTrue(generator.generatePhotons(1e-2, 1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 0) > 0.);

        // Index 3 matches the last argument of the calls below. With status 4 the test expects
        // zero photons and zero background, and the status must still be 4 afterwards.
        generator.status[3] = 4;
        assertEquals(0., generator.generatePhotons(1e-2, 1., 1., 1., 1., 1., 1., 1., 1., 1., 1., 3), 0.);
        assertEquals(0., generator.background(1e-2, 3), 0.);
        assertEquals(4, generator.status[3]);
    }

    @Test
    public void randomDipoleStaysInRange() {
        // The loop runs 1000 times because each Dipole is random. Every position must lie in
        // 100..900, every component in 0..1, and getNorm must equal the Euclidean length.
        for (int i = 0; i < 1000; i++) {
            Dipole dipole = new Dipole(10);
            assertTrue(dipole.xposition >= 100 && dipole.xposition <= 900);
            assertTrue(dipole.yposition >= 100 && dipole.yposition <= 900);
            for (double component : new double[] {dipole.xkomp, dipole.ykomp, dipole.zkomp})
                assertTrue(component >= 0. && component <= 1.);
            assertEquals(Math.sqrt(dipole.xkomp * dipole.xkomp + dipole.ykomp * dipole.ykomp +
                                   dipole.zkomp * dipole.zkomp), dipole.getNorm(), 1e-12);
        }
    }
}
