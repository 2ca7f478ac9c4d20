/*
 * Encodes text into a QR bit matrix with ZXing and copies it cell by cell into an ARGB bitmap;
 * WriterException reaches the caller when ZXing cannot encode the content.
 */
package cn.zenratix.chongmingandroid.util.zxing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a QR code of a text (a share link) as a black-on-white bitmap.
 */
public class QRCodeUtil {

    /**
     * Requested side in pixels; the bitmap's real size comes from the matrix ZXing returns, not
     * from this constant.
     */
    private static final int SIZE = 300;

    public static Bitmap create2DCode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // UTF-8 lets Chinese text in a link survive a scan; a margin of one module instead of the
        // standard quiet zone of four leaves more of the square to the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major: cell (x, y) lands at y*width+x, the layout that setPixels reads with
                // a stride of width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
