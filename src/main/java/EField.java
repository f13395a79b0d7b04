import JSci.maths.NumericalMath;

class EField{

    int width=100;

     //Daten als array mit index r*50 -> Wert
    double[] I0realdata=new double[143];
    double[] I1realdata=new double[143];
    double[] I2realdata=new double[143];

    // the field on the 200x200 image, index x+2*width*y
    double rdataDoubx[]=new double[(2*width)*(2*width)];
    double rdataDouby[]=new double[(2*width)*(2*width)];
    double rdataDoubz[]=new double[(2*width)*(2*width)];

    public EField(){

        // integration limits of the aperture angle in radians, as in Reflected
        double dis1=0.6632251157578452;
        double dis2=1.012290966156711;

        // The grid spacing matches the table spacing 1/50, so points on an axis land exactly on
        // entry m=x or m=y.
        double stepdis=0.02;

        // Table index m is r*50, as in Reflected: 143 entries cover r from 0 to 2.84.
        for(int m=0;m<143;m++){
             double r=(double)m/50;
             I0realdata[m]=NumericalMath.richardson(100,new RealWinkelIntegral0(r,0), dis1, dis2);
             I1realdata[m]=NumericalMath.richardson(100,new RealWinkelIntegral1(r,0), dis1, dis2);
             I2realdata[m]=NumericalMath.richardson(100,new RealWinkelIntegral2(r,0), dis1, dis2);
         }

         // Only the quadrant x,y in 0..99 is computed here; every value goes into the 200x200
         // arrays through Reflected.mirror.
         for(int x=0;x<width;x++){
                for (int y=0;y<width;y++){
                    // Polar radius and angle of the grid point; the radius picks the table entry,
                    // the angle weights the cos/sin terms.
                    double radius=Math.sqrt( (x*stepdis)*(x*stepdis)+(y*stepdis)*(y*stepdis) );
                    double phi=Math.atan2(y*stepdis,x*stepdis);
                    // The far corner x=y=99 has radius 1.98*sqrt(2)=2.80, so m is at most 140 and
                    // stays inside the 143 entries.
                    int m=(int)Math.rint(radius*50);
                    Reflected.mirror(rdataDoubx,width,x,y,I0realdata[m]+I2realdata[m]*Math.cos(2*phi));
                    Reflected.mirror(rdataDouby,width,x,y,I2realdata[m]*Math.sin(2*phi));
                    Reflected.mirror(rdataDoubz,width,x,y,-2.0*I1realdata[m]*Math.cos(phi));
                }
            }
    }

/**
 * The getters return the arrays themselves, so a caller's writes change this field.
 */
public double[] getRealExImage(){
    return rdataDoubx;
    }
public double[] getRealEyImage(){
    return rdataDouby;
    }
public double[] getRealEzImage(){
    return rdataDoubz;
    }
}
