/*
 * Renders a 200 by 200 grayscale image of a dipole's squared projected field. Three component
 * images from EField are combined with a unit dipole axis set by theta and phi in degrees,
 * squared, and stretched to 0–255. Each setter recomputes the image and draws it at once when
 * graphics are available. save paints an offscreen copy with the angle labels into Confocal.gif.
 */
import Acme.JPM.Encoders.GifEncoder;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ConfocalBildli extends Applet{
  /**
   * Half the image edge; every buffer holds 2*pixel by 2*pixel entries, so each EField array must
   * hold at least 40000 values.
   */
  int pixel = 100;
  Image img;
  boolean Info = true;
  double theta = 0.;
  double phi = 0.;
  double[] data_X;
  double[] data_Y;
  double[] data_Z;
  final double DEG = 3.14159265/180;

  public Dimension getPreferredSize() {

    return new Dimension(2*pixel, 2*pixel);
  }


  public ConfocalBildli(){
    EField efield = new EField();
    data_X = efield.getRealExImage();
    data_Y = efield.getRealEyImage();
    data_Z = efield.getRealEzImage();
    this.computePattern();
    this.repaint();
  }

  public void setAngle(double theta, double phi){
    this.theta = theta;
    this.phi = phi;
    this.computePattern();
  }

  public void setPhi(double phi){
    this.phi = phi;
    this.computePattern();
  }

  public void setTheta(double theta){
    this.theta = theta;
    this.computePattern();
  }

  public void computePattern(){
    double[] image_pixel_real = new double[2*2*pixel*pixel];
    int[] pixel_value = new int[2*2*pixel*pixel];
    double max_value = 0.;
    double min_value = 250000.;
    double Dx, Dy, Dz;
    double k = 0.;
    int intensity = 0;

    //compute components of the dipole axis
    Dx = Math.cos(theta*DEG)*Math.cos(phi*DEG);
    // With theta as the elevation from the xy-plane, Dx²+Dy²+Dz² is 1. For example, theta 0 and
    // phi 90 give about (0,1,0), so the image becomes data_Y squared.
    Dy = Math.cos(theta*DEG)*Math.sin(phi*DEG);
    Dz = Math.sin(theta*DEG);

    //compute real part of the image
    for (int i = 0; i < 2*2*pixel*pixel; i++) {
      image_pixel_real[i] = (data_X[i] * Dx + data_Y[i] * Dy + data_Z[i] * Dz);
      image_pixel_real[i] *= image_pixel_real[i];
      if(image_pixel_real[i] > max_value)
        max_value = image_pixel_real[i];
      if (image_pixel_real[i] < min_value)
        min_value = image_pixel_real[i];
    }

    //normalize values
    k = 255./(max_value - min_value);

    // The minimum maps to 0 and the maximum to 255. For example, min 2 and max 4 give k 127.5, so
    // a value of 3 floors to 127 and is packed as opaque gray.
    for (int i = 0; i < 2*2*pixel*pixel; i++) {
      intensity = (int)Math.floor(k*(image_pixel_real[i] - min_value));
      pixel_value[i] = 255<<24 | intensity<<16 | intensity<<8 | intensity;
    }

    img = createImage(new MemoryImageSource(pixel*2, pixel*2, pixel_value, 0, pixel*2));
    // getGraphics returns null while the component is not displayable, so the constructor's call
    // only stores img and paint draws it later.
    Graphics gr = getGraphics();
    if (gr != null)
       myPaint(gr);

  }

  public void myPaint(Graphics g) {
    g.drawImage(img, 0, 0, null);

    if(Info){
      g.setColor(Color.red);
      g.drawString("Theta="+(int)theta,10,190);
      g.drawString("Phi="+(int)phi,150,190);
    }
  }

  public void paint(Graphics g) {
    myPaint(g);
  }

  public void save() {
    Image offScreen = createImage(256, 256);
    myPaint(offScreen.getGraphics());
    try (FileOutputStream o = new FileOutputStream(new File("Confocal.gif"))) {
      GifEncoder ge = new GifEncoder(offScreen, o);
      ge.encode();
    } catch (IOException e) {
    }
  }

}
