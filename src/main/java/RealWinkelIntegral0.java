import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class RealWinkelIntegral0 implements Mapping {
    double r;
    double z;

    public RealWinkelIntegral0( double r, double z ) {
        this.r = r;
        this.z = z;
    }

    /**
     * The z-phase uses cos, giving the real part; z=0 leaves the plain radial integrand.
     */
    public double map( double x ) {
        /*
         * Integrand for the calculation of WinkelIntegral
         *
         * Parameters
         *
         * r position in radial coordinates
         * z distance to focus
         */

        return Math.sqrt( Math.cos( x ) ) * Math.sin( x ) *
                (1. + Math.cos( x )) *
                SpecialMath.besselFirstZero( this.r * 1.3 * 6.28 * Math.sin( x ) ) *
                Math.cos( 1.3 * 6.28 * this.z * Math.cos( x ) );
    }
}
