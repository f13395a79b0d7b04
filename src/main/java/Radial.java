/*
 * Draws a 200 by 200 grayscale map of the focal-plane field. It first tabulates the squared
 * HechtIntegral2 integral at 143 radii spaced 0.02, then fills one 100 by 100 quadrant with the
 * nearest table value times sin²(2θ). Values are scaled so the largest becomes 255, and the
 * quadrant is mirrored into all four. All of this work happens in the constructor, before the
 * frame appears.
 */
import JSci.maths.NumericalMath;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class Radial extends Canvas {
    Image img;
    /**
     * Entry i holds the squared integral at r = i/50, covering r from 0 to 2.84.
     */
    double[] I2data = new double[143];

    public static void main( String args[] ) {
        /**
         * Main function that is called if program done as pure class
         * instead of applet.
         */
        Frame f = new Frame( "Hallo" );
        f.add( new Radial() );
        f.pack();
        f.setVisible( true );

    }

    public Dimension getPreferredSize() {
        /**
         * Defines the preferred screen size
         */
        return new Dimension( 200, 200 );
    }

    public Radial() {

        /******************************************************
        Data structure of the image:

           Quadrant    Quadrant
                   2    |     1
                        |
                        |
                        |

         Quadrant    Quadrant
                   3    |     4


        ******************************************************/

        double ypos;
        double xpos;
        double max_value = -1.;
        double h = 0.02;
        double r = 0.;

        int num_points = 100;

        double[] absWert = new double[num_points * num_points];
        int[] pixel = new int[2 * num_points * 2 * num_points];

        // tabulate the squared integral in steps of 1/50 along the radius
        for( int i = 0; i < 143; i++ ) {
            r = i / 50.;
            // z is fixed at 0 here, so the table describes only the focal plane.
            double ey = NumericalMath.richardson( 100, new HechtIntegral2( r, 0. ),
                                                  0.7853981633974, 1.047197551196 );
            this.I2data[i] = ey * ey;
        }

        for( int j = 0; j < num_points; j++ ) {
            ypos = j * h;
            System.out.print( "." );

            for( int i = 0; i < num_points; i++ ) {
                xpos = i * h;

                //Berechnung von Phi aus der Phase des
                //Testdipols am Punkte sqrt(x**2+y**2).
                r = Math.sqrt( xpos * xpos + ypos * ypos );
                // The arguments are swapped relative to atan2(y, x), which leaves sin²(2θ)
                // unchanged; the weight is zero along both axes and at the origin.
                double theta = Math.atan2( xpos, ypos );
                // Lookup plus the sin(2*theta)^2 angular weight replaces the per-pixel integration
                // Fullxy performs.
                absWert[i + num_points * j] = this.getInterpolateI2Square( r ) *
                                              Math.sin( 2 * theta ) *
                                              Math.sin( 2 * theta );
                // Every product is non-negative, so the first pixel replaces the start value −1.
                if( absWert[i + num_points * j] > max_value )
                    max_value = absWert[i + num_points * j];
            }
        }

        //normalise values to the range (0 - 255)
        double skalierung = 255. / max_value;

        for( int y = 0; y < num_points; y++ ) {
            for( int x = 0; x < num_points; x++ ) {
                int intern = (int) (skalierung * absWert[x + num_points * y]);

                // Quadrant value (x, y) goes to row num_points + y, column num_points + x; x = 0,
                // y = 0 lands at column 100, row 100.
                pixel[2 * num_points * num_points + x + num_points +
                2 * num_points * y] = 255 << 24 | intern << 16 | intern << 8 |
                                      intern;
                // Mirror across the vertical center line; x = 0 goes to column 99.
                pixel[2 * num_points * num_points + (num_points - 1 - x) +
                2 * num_points * y] = 255 << 24 | intern << 16 | intern << 8 |
                                      intern;
                // This and the next line fill the upper half at row num_points − 1 − y, so y = 0
                // fills row 99, at columns 99 − x and 100 + x.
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

    public double getInterpolateI2Square( double r ) {
        // Picks the nearest table index; r = 0.013 gives 0.65, which rounds to 1. The grid's
        // largest r, 1.98·√2 ≈ 2.80, gives index 140, so the constructor's points never reach the
        // clamps below.
        int value = (int) Math.rint( r * 50 );

        if( value < 0 ) {
            System.out.println( "value < 0:" + value );
            value = 0;
        }

        // Larger radii print a note and take the last entry, r = 2.84.
        if( value > 142 ) {
            System.out.println( "value > 142:" + value );
            value = 142;
        }
        return this.I2data[value];
    }

    /**
     * Integrates directly for any r and z instead of using the table, with the table's angle
     * limits and the same sin²(2θ) weight.
     */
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

        return ey * ey * Math.sin( 2 * theta ) * Math.sin( 2 * theta );
    }
}
