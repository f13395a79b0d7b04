import JSci.maths.NumericalMath;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Fullxy extends Canvas {
    Image img;

    public static void main( String args[] ) {
        /**
         * Main function that is called if program done as pure class
         * instead of applet.
         */
        Frame f = new Frame( "Hallo" );
        f.add( new Fullxy()  );
        f.pack();
        f.setVisible( true );

    }

    public Dimension getPreferredSize() {
        /**
         * Defines the preferred screen size
         */
        return new Dimension( 200, 200 );
    }

    public Fullxy() {

        /******************************************************
        Data structure of the image:

           Quadrant    Quadrant
                   2    |     1
        3. Octant         |        8. Octant
                        |
        4. Octant      |       5. Octant
         Quadrant    Quadrant
                   3    |     4

        * 1. Octant 0<x<y
        * 2. Octant 0<y<x
        * 3. Octant 0<-x<y
        * 4. Octant 0<y<-x
        * 5. Octant 0<-x<-y
        * 6. Octant 0<-y<-x
        * 7. Octant 0<-y<x
        * 8. Octant 0<x<-y
        *
        ******************************************************/

        double ypos;
        double xpos;
        double max_value = -1.;
        // With 100 steps of 0.02, each axis covers 0 to 1.98 in one quadrant.
        double h = 0.02;
        double z = 0.;

        int num_points = 100;

        double[] absWert = new double[num_points * num_points];
        int[] pixel = new int[2 * num_points * 2 * num_points];

        // Every grid value comes from a 100-step Richardson integration, so construction is slow;
        // the printed dots track progress.
        for (int j = 0; j < num_points; j++) {
            ypos = j * h;
            System.out.print(".");

            for (int i = 0; i < num_points; i++) {
                xpos = i * h;

                //Berechnung von Phi aus der Phase des
                //Testdipols am Punkte sqrt(x**2+y**2).

                absWert[i + num_points * j] = this.getEySquare(Math.sqrt(
                    xpos * xpos + ypos * ypos),
                    Math.atan2(xpos, ypos), z);
                if (absWert[i + num_points * j] > max_value)
                    max_value = absWert[i + num_points * j];
            }
        }

        //normalise values to the range (0 - 255)
        double skalierung = 255. / max_value;

        // One computed quadrant is mirrored into four; index rows are 2*num_points wide.
        for (int y = 0; y < num_points; y++) {
            for (int x = 0; x < num_points; x++) {
                int intern = (int) (skalierung * absWert[x + num_points * y]);

                // Lower half: the offset 2*n*n skips the first n rows.
                pixel[2 * num_points * num_points + x + num_points +
                2 * num_points * y] = 255 << 24 | intern << 16 | intern << 8 |
                                      intern;
                // Left half: x=0 lands in column num_points - 1, next to the right half's first
                // column.
                pixel[2 * num_points * num_points + (num_points - 1 - x) +
                2 * num_points * y] = 255 << 24 | intern << 16 | intern << 8 |
                                      intern;
                // Upper half, row n - 1 - y; at y=0 this writes row n - 1, just above the lower
                // half's first row.
                pixel[num_points - 1 - x + 2 * num_points * (num_points - 1 - y)] = 255 <<
                        24 | intern << 16 | intern << 8 | intern;
                pixel[num_points + x + 2 * num_points * (num_points - 1 - y)] = 255 <<
                        24 | intern << 16 | intern << 8 | intern;
            }
        }
        img = createImage( new MemoryImageSource( 2 * num_points,
                2 * num_points, pixel, 0,
                2 * num_points ) );
        repaint();
    }

    public void paint( Graphics g ) {
        g.drawImage( img, 0, 0, null );
    }

    public static double getEySquare( double r, double theta, double z ) {
        /*
         * Returns the square of Ey
         *
         *
         *   r: radial coordinate
         *   theta: angular coordinate
         *   z: position on optical axis
         *
         *
         */

        double ey = NumericalMath.richardson( 100, new HechtIntegral2( r, z ),
                                              0.7853981633974, 1.047197551196 );

        // sin(2*theta)^2 vanishes on both axes and peaks at the diagonals, giving the four-lobed
        // pattern.
        return ey * ey * Math.sin( 2 * theta ) * Math.sin( 2 * theta );
    }
}
