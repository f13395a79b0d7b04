class Dipole {
    /**
     * Class which defines a dipole which represents an emiiter or
     * absorber in a biological sample.
     * Each axis is mutual independend.
     */
    int xposition = 0;
    int yposition = 0;
    double xkomp, ykomp, zkomp;



    public Dipole(int num_pixel) {
        //compute x and y position
        xposition = (int) Math.round(Math.random() * (num_pixel - 2) * 100. + 100.);
        yposition = (int) Math.round(Math.random() * (num_pixel - 2) * 100. + 100.);
        //compute components of the dipole axes
        xkomp = Math.random();
        ykomp = Math.random();
        zkomp = Math.random();
    }

    public int getxposition() {

        return xposition;
    }

    public int getyposition() {

        return yposition;
    }

    public double getxcomp() {

        return xkomp;
    }

    public double getycomp() {

        return ykomp;
    }

    public double getzcomp() {

        return zkomp;
    }

    /**
     * Euclidean length of the unnormalised axis; it ranges from 0 to below sqrt(3).
     */
    public double getNorm() {

        return Math.sqrt(Math.pow(xkomp, 2.) + Math.pow(ykomp, 2.) +
                         Math.pow(zkomp, 2.));
    }


}
