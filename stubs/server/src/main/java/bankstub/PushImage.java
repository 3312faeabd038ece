package bankstub;

import com.sun.net.httpserver.HttpExchange;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import javax.imageio.ImageIO;

/**
 * Stand-in for the bank's image host: any path under {@code <base>/media/} is a small PNG (two
 * colour bands), the picture a push message names in its {@code image}.
 */
final class PushImage {
    static final String PATH = "/media/";

    private PushImage() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        BufferedImage image = new BufferedImage(128, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 128; x++) {
                image.setRGB(x, y, (y < 32 ? new Color(0x3F51B5) : new Color(0xFFC107)).getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
