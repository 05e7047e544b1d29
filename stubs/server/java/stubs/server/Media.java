/*
 * Media helpers of the backend stand-in (see BackendStandIn): they make the pictures, videos and
 * speech readings that the real backend's AI services would give. No AI runs here: every result is
 * a plain transform of the input (javax.imageio pixels, mp4 boxes, WAV samples), never a fixed value.
 */
package stubs.server;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.function.IntUnaryOperator;
import javax.imageio.ImageIO;

/**
 * Decodes image bytes into an RGB image at most 1024 pixels a side, runs per-pixel filters built
 * on map, luma and clamped rgb, and encodes the result back to PNG or JPEG. It also writes minimal
 * mp4 box structures and reads WAV headers and samples. Every method is static and no state is
 * shared between calls.
 */
final class Media {
    private Media() {}

    /** Decodes PNG/JPEG/GIF/BMP bytes into an RGB image no larger than 1024 px a side, or null. */
    static BufferedImage decode(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return null;
        try {
            BufferedImage src = ImageIO.read(new ByteArrayInputStream(bytes));
            if (src == null) return null;
            double k = Math.min(1.0, 1024.0 / Math.max(src.getWidth(), src.getHeight()));
            return scale(src, Math.max(1, (int) (src.getWidth() * k)), Math.max(1, (int) (src.getHeight() * k)));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    static BufferedImage scale(BufferedImage src, int w, int h) {
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, w, h, null);
        g.dispose();
        return out;
    }

    static byte[] png(BufferedImage img) { return write(img, "png"); }

    static byte[] jpeg(BufferedImage img) { return write(img, "jpg"); }

    private static byte[] write(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, format, out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Mean luminance 0..255. */
    static int brightness(BufferedImage img) {
        long sum = 0;
        int w = img.getWidth(), h = img.getHeight();
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) sum += luma(img.getRGB(x, y));
        return (int) (sum / ((long) w * h));
    }

    static int luma(int rgb) {
        return (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
    }

    static int rgb(int r, int g, int b) {
        return (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
    }

    static int clamp(int v) { return Math.max(0, Math.min(255, v)); }

    /** A colour taken from the hash of a text. */
    static int colorOf(String text) {
        int h = text.hashCode() * 0x9E3779B1;
        return rgb(64 + ((h >>> 16) & 191), 64 + ((h >>> 8) & 191), 64 + (h & 191));
    }

    static BufferedImage map(BufferedImage src, IntUnaryOperator op) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) out.setRGB(x, y, op.applyAsInt(src.getRGB(x, y)) & 0xFFFFFF);
        return out;
    }

    /** Mixes each pixel with a colour; amount 0..1. */
    static BufferedImage tint(BufferedImage src, int color, double amount) {
        int cr = (color >> 16) & 255, cg = (color >> 8) & 255, cb = color & 255;
        return map(src, p -> rgb(mix((p >> 16) & 255, cr, amount), mix((p >> 8) & 255, cg, amount), mix(p & 255, cb, amount)));
    }

    private static int mix(int a, int b, double t) { return (int) Math.round(a + (b - a) * t); }

    static BufferedImage invert(BufferedImage src) { return map(src, p -> ~p); }

    /** Cuts each channel to a few levels (flat "cartoon" areas). */
    static BufferedImage posterize(BufferedImage src, int levels) {
        int step = 256 / levels;
        return map(src, p -> rgb(((p >> 16) & 255) / step * step + step / 2, ((p >> 8) & 255) / step * step + step / 2, (p & 255) / step * step + step / 2));
    }

    static BufferedImage contrast(BufferedImage src, double k, int offset) {
        return map(src, p -> rgb((int) ((((p >> 16) & 255) - 128) * k + 128 + offset),
                (int) ((((p >> 8) & 255) - 128) * k + 128 + offset), (int) (((p & 255) - 128) * k + 128 + offset)));
    }

    static BufferedImage sepia(BufferedImage src) {
        return map(src, p -> {
            int l = luma(p);
            return rgb(l + 30, l + 10, l - 20);
        });
    }

    /** Pencil-sketch look: dark where neighbouring pixels differ. */
    static BufferedImage sketch(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int g = luma(src.getRGB(x, y));
                int e = Math.abs(g - luma(src.getRGB(Math.min(x + 1, w - 1), y))) + Math.abs(g - luma(src.getRGB(x, Math.min(y + 1, h - 1))));
                int v = 255 - Math.min(255, e * 3);
                out.setRGB(x, y, rgb(v, v, v));
            }
        }
        return out;
    }

    /** 3x3 box blur (skin smoothing). */
    static BufferedImage blur(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int xx = x + dx, yy = y + dy;
                        if (xx < 0 || yy < 0 || xx >= w || yy >= h) continue;
                        int p = src.getRGB(xx, yy);
                        r += (p >> 16) & 255; g += (p >> 8) & 255; b += p & 255; n++;
                    }
                }
                out.setRGB(x, y, rgb(r / n, g / n, b / n));
            }
        }
        return out;
    }

    static BufferedImage mirror(BufferedImage src) {
        int w = src.getWidth(), h = src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) out.setRGB(w - 1 - x, y, src.getRGB(x, y));
        return out;
    }

    /** A picture drawn from a text: colours and wave pattern come from the text's characters. */
    static BufferedImage fromText(String text, int w, int h) {
        int c1 = colorOf(text), c2 = colorOf(text + "#"), c3 = colorOf("#" + text);
        int waves = 2 + Math.abs(text.hashCode() % 7);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double tx = (double) x / w, ty = (double) y / h;
                double s = 0.5 + 0.5 * Math.sin((tx + ty) * Math.PI * waves + text.length());
                int r = (int) (((c1 >> 16) & 255) * (1 - tx) + ((c2 >> 16) & 255) * tx);
                int g = (int) (((c1 >> 8) & 255) * (1 - ty) + ((c2 >> 8) & 255) * ty);
                int b = (int) ((c1 & 255) * (1 - tx) + (c2 & 255) * tx);
                out.setRGB(x, y, rgb(mix(r, (c3 >> 16) & 255, s * 0.4), mix(g, (c3 >> 8) & 255, s * 0.4), mix(b, c3 & 255, s * 0.4)));
            }
        }
        return out;
    }

    /** A minimal ISO-BMFF (mp4) file: ftyp, moov/mvhd with the duration, and a free box naming it. */
    static byte[] mp4(String name, int seconds) {
        ByteBuffer mvhd = ByteBuffer.allocate(108);
        mvhd.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(seconds * 1000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        for (int m : matrix) mvhd.putInt(m);
        mvhd.put(new byte[24]).putInt(1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        box(out, "ftyp", concat("isom".getBytes(StandardCharsets.US_ASCII), new byte[4], "isommp41".getBytes(StandardCharsets.US_ASCII)));
        box(out, "moov", mvhd.array());
        box(out, "free", name.getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    /** The same mp4 with one more top-level free box carrying the payload (players skip free boxes). */
    static byte[] withFreeBox(byte[] mp4, byte[] payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(mp4);
        box(out, "free", payload);
        return out.toByteArray();
    }

    private static void box(ByteArrayOutputStream out, String type, byte[] content) {
        ByteBuffer head = ByteBuffer.allocate(8).putInt(8 + content.length).put(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(head.array());
        out.writeBytes(content);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    /** Reads a PCM WAV: {seconds, rms 0..1}, or null when the bytes are no WAV. */
    static double[] wav(byte[] b) {
        if (b.length < 12 || !new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                || !new String(b, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) return null;
        ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        int pos = 12, rate = 0, channels = 0, bits = 0;
        while (pos + 8 <= b.length) {
            String id = new String(b, pos, 4, StandardCharsets.US_ASCII);
            int size = buf.getInt(pos + 4);
            if (id.equals("fmt ") && pos + 24 <= b.length) {
                channels = buf.getShort(pos + 10);
                rate = buf.getInt(pos + 12);
                bits = buf.getShort(pos + 22);
            } else if (id.equals("data") && rate > 0 && channels > 0 && bits > 0) {
                int len = Math.max(0, Math.min(size, b.length - pos - 8));
                int frameBytes = channels * bits / 8;
                double seconds = (double) len / (rate * frameBytes);
                double sum = 0;
                int n = 0;
                if (bits == 16) {
                    for (int i = pos + 8; i + 1 < pos + 8 + len; i += 2, n++) {
                        double s = buf.getShort(i) / 32768.0;
                        sum += s * s;
                    }
                } else {
                    for (int i = pos + 8; i < pos + 8 + len; i++, n++) {
                        double s = ((b[i] & 255) - 128) / 128.0;
                        sum += s * s;
                    }
                }
                return new double[]{seconds, n == 0 ? 0 : Math.sqrt(sum / n)};
            }
            if (size < 0) return null;
            pos += 8 + size + (size & 1);
        }
        return null;
    }
}
