// Stands in for an applet viewer, which JDK 17 no longer ships: creates the applet named by its
// one argument, puts it in a Frame, calls init() and start(), and exits when the window closes.
import java.applet.Applet;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer {
    public static void main(String[] args) throws Exception {
        // The argument is a class name, unlike appletviewer, which reads HTML.
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        Frame f = new Frame(args[0]);
        f.add(applet);
        applet.init();
        applet.start();
        f.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        f.pack();
        f.setVisible(true);
    }
}
