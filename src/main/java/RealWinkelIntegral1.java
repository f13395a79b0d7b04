import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class RealWinkelIntegral1 implements Mapping {
    //  real part of the winkel integral
    double r;
    double z;

    public RealWinkelIntegral1( double r, double z ) {
        this.r = r;
        this.z = z;
    }

    /**
     * Real part with order-one Bessel and sin^2(x) weight; it vanishes at r=0 since J1(0)=0.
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

        return Math.sqrt( Math.cos( x ) ) * Math.sin( x ) * Math.sin( x ) *
                SpecialMath.besselFirstOne( this.r * 1.3 * 6.28 * Math.sin( x ) ) *
                Math.cos( 1.3 * 6.28 * this.z * Math.cos( x ) );
    }
}
