class PhotonGenerator {
  /**
   * Generates a 3-state photon statistics for dyes.
   * possible transitions: 1->2->1
   *                       2->3->1
   *                       3->1
   *                       3->4 (photobleaching)
   * parameters:
   *     kij transitionprobability from i->j
   *     maxtime: duration of measurement
   *     Ex: Etot * ExDipol
   *     Ey
   *     Ez
   *     xdx:real part image of dipole x-component
   *     xdy:real part image of dipole y-component
   *     xdz:real part image of dipole z-component
   *     ydx:imaginary part image, x-component
   *     ydy:imaginary part image, y-component
   *     ydz:imaginary part image, z-component
   *
   * output:
   *     number of photons collected per time step
   */

    double photons = 0.;
    double intensity = 0.;
    double k12 = 10.e6; //from 1 to 2
    double k21 = 200.e6; //from 2 to 1
    double k23 = 0.5e6; //from 2 to 3
    double k31 = 3.e3; // from 3 to 1
    double kpr = 0.1; //from 3 to 4
    /**
     * Per-dipole state is kept between calls; 0 means unseen, so dipnum must lie in 0..99.
     */
    int[] status = new int[100];
    int state = 1;
    int tripletts = 0;
    int j;


    public double generatePhotons(double maxtime, double Ex, double Ey, double Ez,
                                  double xdx, double xdy, double xdz, double ydx,
                                  double ydy, double ydz, double image, int dipnum) {
        double duration;
        //Scales the excitation rate with the electric field intensity (saturating)
        Ex = Math.pow(ydy / ydx * Ex + ydy / ydx * xdx + ydz / ydx * Ey, 2) +
             Math.pow(ydz / ydx * xdy + image / ydx * Ez + image / ydx * xdz, 2);
        // Ex/(1+Ex) saturates: Ex=1 gives half of k12, which is 5e6 per unit time.
        double rate = k12 * (Ex / (1. + Ex));
        double time = 0;
        photons = 0.;

        // A dipole resumes in its stored state, so bleached state 4 persists across calls.
        if (status[dipnum] == 0)
            state = 1;
        else
            state = status[dipnum];

        while (time < maxtime) {
            duration = 0;
            tripletts = 0;
            if (state == 4) {
                //photobleaching
                status[dipnum] = 4;
                return 0.;
            } else if (state == 1) {
                //duration in state 1
                duration = -Math.log(Math.random()) / rate;
                state = 2;
                time += duration;
                status[dipnum] = state;
                // The step that passes maxtime still updates state, so the next call resumes from
                // it.
                if (time > maxtime)
                    return photons;

            } else if (state == 3) {
                //duration in state 3
                duration = -Math.log(Math.random()) / (k31 + kpr);

                // With k31=3e3 and kpr=0.1, bleaching odds per triplet exit are about 3.3e-5.
                if (Math.random() < kpr / (k31 + kpr))
                    state = 4;
                else
                    state = 1;
                time += duration;
                status[dipnum] = state;
                if (time > maxtime)
                    return photons;
            } else if (state == 2) {
                //duration in state 2
                duration = -Math.log(Math.random()) / (k21 + k23);

                // k21/(k21+k23) = 200/200.5, so about 0.25% of exits enter the triplet state.
                if (Math.random() < (k21 / (k21 + k23))) {
                    //returning to state 1 with emission of a photon
                    state = 1;
                    // Only a quarter of emitted photons are counted as detected.
                    if (Math.random() < 0.25)
                        photons++;
                } else {
                    //transition to triplett state
                    state = 3;
                    tripletts++;
                }
                time += duration;
                status[dipnum] = state;
                if (time > maxtime)
                    return photons;
            }
        }
        return photons;
    }

    public double background(double maxtime, int dipnum) {
        //background due to nonspecific interactions; except background no subsequent
        //exitation possible
        double duration = 0.;
        double time = 0.;
        double background_intensity = 250;
        photons = 0.;

        // Background starts in state 1 unless the dipole is bleached; any stored 2 or 3 is
        // dropped.
        if (status[dipnum] == 4)
            state = 4;
        else
            state = 1;

        while (time < maxtime) {
            tripletts = 0;
            duration = 0.;
            if (state == 4) {
                status[dipnum] = 4;
                return 0.;
            } else if (state == 1) {
                duration = -Math.log(Math.random()) / background_intensity;
                // This check runs before time advances, so it never triggers; the loop condition
                // ends the run.
                if (time > maxtime)
                    return photons;
                state = 2;
                time += duration;
                status[dipnum] = state;

            } else if (state == 3) {
                //duration of state 3
                duration = -Math.log(Math.random()) / (k31 + kpr);

                if (Math.random() < (kpr / (kpr + k31)))
                    state = 4;
                else
                    state = 1;
                time += duration;
                // Here status is updated after the time check, so a step beyond maxtime is not
                // stored, unlike state 2.
                if (time > maxtime)
                    return photons;
                status[dipnum] = state;
            } else if (state == 2) {
                duration = -Math.log(Math.random()) / (k21 + k23);

                if (Math.random() < (k21 / (k21 + k23))) {
                    state = 1;
                    if (Math.random() < 0.25)
                        photons++;
                } else {
                    state = 3;
                    tripletts++;
                }
                time += duration;
                status[dipnum] = state;
                if (time > maxtime)
                    return photons;
            }
        }
        return photons;
    }
}
