/*
 * Integrand in alpha for the order-two Bessel term, weighted by getA1 plus getA2 times cosine,
 * with J2 built from the Bessel recurrence in besselFirstTwo.
 */
import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ReflectedJ2 implements Mapping {
    double rho; double z;
    CalculateA myA = new CalculateA ();
            
        public ReflectedJ2(double rho,double z){
        this.rho=rho;
        this.z=z;
    }
    
    public double map(double alpha){
        double gl = 1.42;
        return Math.sin(alpha)*
            Math.sqrt(Math.cos(alpha))*
            ( besselFirstTwo(rho*gl*6.28*Math.sin(alpha)) *
            (myA.getA1(alpha,gl) + myA.getA2(alpha,gl) * Math.cos(alpha) 
            ) );
     }
        /**
         * Uses J2(a) = 2/a·J1(a) − J0(a); the a==0 branch returns J2(0)=0 and avoids dividing by
         * zero.
         */
        public double besselFirstTwo(double a){
                        if (a==0.0){ return 0;}
                        else {
                        return 2.0/a*(SpecialMath.besselFirstOne(a))-SpecialMath.besselFirstZero(a);}
                        }
}
