/*
 * Integrand in alpha for the order-one Bessel term: getA2 times sin squared, gl and root cosine,
 * times J1 of the scaled rho.
 */
import JSci.maths.Mapping;
import JSci.maths.SpecialMath;

class ReflectedJ1 implements Mapping {
    double rho; double z;
    CalculateA myA = new CalculateA ();
            
        public ReflectedJ1(double rho,double z){
        this.rho=rho;
        this.z=z;
    }
    
    public double map(double alpha){
        double gl=1.42;
        // At rho 0 the result is 0, since J1(0) is 0.
        return myA.getA2(alpha, gl) * Math.pow(Math.sin(alpha),2)*gl*Math.sqrt(Math.cos(alpha)) * SpecialMath.besselFirstOne(rho*gl*6.28*Math.sin(alpha)); 
     }
}
