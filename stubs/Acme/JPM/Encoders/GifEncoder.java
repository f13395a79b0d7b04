// Replacement for the ACME Labs GIF encoder, which no registry serves: only the two members that
// ConfocalBildli.save() calls, handing the encoding on to the JDK's javax.imageio GIF writer.
package Acme.JPM.Encoders;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

public class GifEncoder {
    Image img;
    OutputStream out;

    public GifEncoder(Image img, OutputStream out) {
        this.img = img;
        this.out = out;
    }

    public void encode() throws IOException {
        BufferedImage rgb = new BufferedImage(img.getWidth(null), img.getHeight(null),
                                              BufferedImage.TYPE_INT_RGB);
        rgb.getGraphics().drawImage(img, 0, 0, null);
        if (!ImageIO.write(rgb, "gif", out))
            throw new IOException("no GIF writer");
    }
}
