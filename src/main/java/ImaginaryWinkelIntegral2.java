/*
 * Integrand in the angle x for numerical integration: sqrt(cos x)·sin x·(1−cos x), times J2 of the
 * scaled radius, times sin of the scaled z·cos x, so it vanishes at z = 0.
 */
import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ImaginaryWinkelIntegral2 implements Mapping {
    double r;
    double z;

    public ImaginaryWinkelIntegral2( double r, double z ) {
        this.r = r;
        this.z = z;
    }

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
                (1. - Math.cos( x )) *
                this.besselFirstTwo( this.r * 1.3 * 6.28 * Math.sin( x ) ) *
                Math.sin( 1.3 * 6.28 * this.z * Math.cos( x ) );
    }

    /**
     * Uses J2(x) = 2/x·J1(x) − J0(x); x = 0 returns 0, the limit of J2, instead of dividing by
     * zero.
     */
    public double besselFirstTwo( double x ) {
        if( x == 0. )
            return 0.;
        else
            return 2. / x * SpecialMath.besselFirstOne( x ) -
                    SpecialMath.besselFirstZero( x );
    }
}
