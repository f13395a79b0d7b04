import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ImaginaryWinkelIntegral0 implements Mapping {
    double r;
    double z;

    public ImaginaryWinkelIntegral0( double r, double z ) {
        this.r = r;
        this.z = z;
    }

    /**
     * Pairs with RealWinkelIntegral0: the sin factor in z gives the imaginary part, where the real
     * one uses cos.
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
                (1. + Math.cos( x )) * SpecialMath.besselFirstZero(
                this.r * 1.3 * 6.28 * Math.sin( x ) ) *
                Math.sin( 1.3 * 6.28 * this.z * Math.cos( x ) );
    }
}
