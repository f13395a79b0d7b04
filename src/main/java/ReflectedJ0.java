/*
 * Supplies a JSci Mapping integrand in the angle alpha for the order-zero Bessel term, weighted by
 * getA1 minus getA2 times cosine at the rho given at construction.
 */
import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ReflectedJ0 implements Mapping {
    double rho; double z;
    CalculateA myA = new CalculateA ();
            
        public ReflectedJ0(double rho,double z){
        this.rho=rho;
        this.z=z;
    }
    
    public double map(double alpha){
        double gl = 1.42;
        // At rho 0 the Bessel factor is 1, so only the angular weights remain.
        return Math.sin(alpha)*
            Math.sqrt(Math.cos(alpha))*
            ( SpecialMath.besselFirstZero(rho*gl*6.28*Math.sin(alpha)) *
            (myA.getA1(alpha,gl) - myA.getA2(alpha,gl) * Math.cos(alpha) 
            ) );
     }
}
