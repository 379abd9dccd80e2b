/* Part of the backend stand-in (see BackendServer): the files it serves (images, the APK stand-in). */
package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Makes the files the backend serves under /files/: solid-colour PNG images (banners, avatars,
 * message pictures) and the small zip file that stands in for an APK of a newer app version.
 */
final class Assets {

    /** A width x height PNG filled with the colour "RRGGBB". */
    static byte[] solidPng(int width, int height, String rgbHex) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(rgbHex, 16)));
        g.fillRect(0, 0, width, height);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** A small zip (an APK is a zip) naming the version it stands for in assets/version.txt. */
    static byte[] apk(int versionNumber) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("versionCode=" + versionNumber + "\n").getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
