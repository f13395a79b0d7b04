import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ImaginaryWinkelIntegral1 implements Mapping {
    double r;
    double z;

    public ImaginaryWinkelIntegral1( double r, double z ) {
        this.r = r;
        this.z = z;
    }

    /**
     * Imaginary counterpart of RealWinkelIntegral1, with order-one Bessel and a sin^2(x) weight.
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
                Math.sin( x ) * SpecialMath.besselFirstOne(
                this.r * 1.3 * 6.28 * Math.sin( x ) ) *
                Math.sin( 1.3 * 6.28 * this.z * Math.cos( x ) );
    }
}
