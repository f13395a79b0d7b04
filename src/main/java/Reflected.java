import JSci.maths.NumericalMath;

import java.awt.Image;

class Reflected{

    Image img;
    int width=100;
    double myRealValueJ0, myRealValueJ2, myRealValueJ1;
    double xmaximum=-1,ymaximum=-1,zmaximum=-1;
	int tempxvalue;

	ReflectedJ0 myRealJ0;
	ReflectedJ2 myRealJ2;
	ReflectedJ1 myRealJ1;

     //Daten als array mit index r*50 -> Wert
    double[] J0realdata=new double[143];
    double[] J2realdata=new double[143];
    double[] J1realdata=new double[143];

    /**
     * One sample per grid point, indexed y+width*x, covering 0..1.98 in steps of 0.02 on both
     * axes.
     */
    double rdatax[]=new double[width*width];
    double rdatay[]=new double[width*width];
    double rdataz[]=new double[width*width];

    double rdataDoubx[]=new double[(2*width)*(2*width)];
    double rdataDouby[]=new double[(2*width)*(2*width)];
    double rdataDoubz[]=new double[(2*width)*(2*width)];

    // als 2-dimensionales array um z.B. x,y coordinaten besser auslesen zu koennen
    double rdataDoubx2[][]=new double[2*width][2*width];
    double rdataDouby2[][]=new double[2*width][2*width];
    double rdataDoubz2[][]=new double[2*width][2*width];


    public Reflected(){
        init(0);
    }

    public void init(int angle){

        // integration limits of the aperture angle in radians
        double dis1=0.6632251157578452;
        double dis2=1.012290966156711;
        
        double stepdis=0.02;
    
        double r=0;
        double ypos=0;

        // Table index m is r*50, so 143 entries cover r from 0 to 2.84; the grid corner at
        // 1.98,1.98 gives r about 2.80, index 140.
        for(int m=0;m<143;m++){
             r=(double)m/50;
           
// calculate first Bessel function
             myRealJ0 = new ReflectedJ0 (r,0);
             myRealJ2 = new ReflectedJ2 (r,0);
                myRealJ1 = new ReflectedJ1 (r,0);
             //increase Index to calculate more precisely
             myRealValueJ0 = NumericalMath.richardson(100,myRealJ0, dis1, dis2);
             myRealValueJ2 = NumericalMath.richardson(100,myRealJ2, dis1, dis2);
                myRealValueJ1 = NumericalMath.richardson(100,myRealJ1, dis1, dis2);
             J0realdata[m]=myRealValueJ0;
             J2realdata[m]=myRealValueJ2;
                J1realdata[m]=myRealValueJ1;

         }
        
        
        double xpos;
        
         
         for(int x=0;x<width;x++){
            xpos=x*stepdis;
                for (int y=0;y<width;y++){
                    ypos=y*stepdis;
                    // Polar radius and angle of the grid point; the radius picks the table entry,
                    // the angle weights the cos/sin terms.
                    double  radius =Math.sqrt( (xpos*xpos)+(ypos*ypos) );
					double phi = Math.atan2(ypos,xpos) ;
						 rdatax[y+width*x]=getInterpolateJ0Real(radius)+getInterpolateJ2Real(radius) * Math.cos(2*phi);
						 rdatay[y+width*x]= -getInterpolateJ2Real(radius) * Math.sin(2*phi) ;
						 rdataz[y+width*x]= -2.0 * getInterpolateJ1Real(radius) * Math.cos(phi) ;
						if (Math.abs(rdataz[y+width*x])>zmaximum) zmaximum=Math.abs(rdataz[y+width*x]);
                }
            }
        // Scale to 0..255 from the largest z; if every z is zero, zmaximum is 0 and the factor
        // is infinite.
        double zmaxfactor = 255/zmaximum;
System.out.println(zmaximum);

       for(int x=0;x<width;x++){
            for (int y=0;y<width;y++){
				// tempxvalue is overwritten each pass, so only the last grid point's value
				// remains.
				tempxvalue = (int)(zmaxfactor * rdataz[x+width*y]);
		    }
		}
        

// first calculate real part of the data
// Hier wird das Doublizieren der realen Daten gemacht
        
        for(int x=0;x<width;x++){
            for (int y=0;y<width;y++){
                    mirror(rdataDoubx,width,x,y,rdatax[y+width*x]);
                    mirror(rdataDouby,width,x,y,rdatay[y+width*x]);
                    mirror(rdataDoubz,width,x,y,rdataz[y+width*x]);
                }
            }

//   copy the doubled data into the 2-dimensional arrays
        
        for (int k=0;k<2*width;k++){
            for (int l=0; l<2*width;l++){
                rdataDoubx2[k][l]=rdataDoubx[k+2*width*l];
                rdataDouby2[k][l]=rdataDouby[k+2*width*l]; 
                rdataDoubz2[k][l]=rdataDoubz[k+2*width*l];
            }
        }

   }



// writes one quarter-grid value into all four quadrants, starting with the right lower part; for
// x=0 or y=0 the mirrored index width-1-x or width-1-y lands next to the centre row or column, so
// the centre sample shows on both sides of it
static void mirror(double[] data, int width, int x, int y, double value){
    data[x+width+2*width*width +2*width*y]=value;
    data[2*width*width+(width-1-x)+2*width*y]=value;
    data[(width-1-x)+2*width*(width-1-y)]=value;
    data[(x+width)+2*width*(width-1-y)]=value;
    }

// Geetter fuer Real Chi E
public double getRealEx(int x, int y){
    return rdataDoubx2[x][y];
    }
public double getRealEy(int x, int y){
    return rdataDouby2[x][y];
    }
public double getRealEz(int x, int y){
    return rdataDoubz2[x][y];
    }
    
  public double  getInterpolateJ0Real(double x){
          // das Intervall war 0.02
          int interpolationIndex=(int)Math.rint(x*50);
        
        return J0realdata[interpolationIndex];
  
  } 
  
  public double  getInterpolateJ2Real(double x){
          // das Intervall war 0.02
          int interpolationIndex=(int)Math.rint(x*50);
        
        return J2realdata[interpolationIndex];
  
  } 

  public double  getInterpolateJ1Real(double x){
          // das Intervall war 0.02
          int interpolationIndex=(int)Math.rint(x*50);
        
        return J1realdata[interpolationIndex];
  
  } 

}
