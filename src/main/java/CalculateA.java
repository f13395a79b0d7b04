/**
 * A1 and A2 share the root sqrt(1 - (sin(phi)/n)^2), which is NaN once sin(phi) > n, and cos(phi)
 * = 0 divides by zero.
 */
class CalculateA{
  public double getA1(double phi, double n) {
    /* calculates the A(phi, n) for s-polarisation
      arguments:
        n->ratio of refractive indices n2/n1
        phi-> angle in radians*/
    return (1. - n / Math.cos(phi)*Math.sqrt(1. - Math.pow(Math.sin(phi)/n,2.)))/
    (1. + n / Math.cos(phi)*Math.sqrt(1. - Math.pow(Math.sin(phi)/n,2.)));
  }

  /**
   * Same root as getA1, but n^2 replaces 1; at phi = 0 and n = 1.5 this gives
   * (2.25-1.5)/(2.25+1.5) = 0.2.
   */
  public double getA2(double phi, double n) {
    /* calculates the A(phi, n) for p-polarisation
      arguments:
        n->ratio of refractive indices n2/n1
        phi-> angle in radians*/
    return (Math.pow(n,2.) - n / Math.cos(phi)*Math.sqrt(1. - Math.pow(Math.sin(phi)/n,2.)))/
    (Math.pow(n,2.) + n / Math.cos(phi)*Math.sqrt(1. - Math.pow(Math.sin(phi)/n,2.)));
  }

}
