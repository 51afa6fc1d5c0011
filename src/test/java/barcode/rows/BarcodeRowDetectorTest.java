/*
 * Checks BarcodeRowDetector.detectRows against ZXing's PDF417 Detector on one symbol, on three
 * copies of it and on a blank image, each with multiple off and on. Results are compared as lists
 * of Arrays.toString texts, so the symbol count, their order and every point must match.
 */
package barcode.rows;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.detector.Detector;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarcodeRowDetectorTest {

    @Test
    public void findsTheSymbolsZXingFinds() throws Exception {
        BitMatrix one = new PDF417Writer().encode("MYSIM ESIM 0001", BarcodeFormat.PDF_417, 400, 200);
        int width = one.getWidth();
        int height = one.getHeight();
        // The copies sit top-left, top-right and bottom-left with a 10-pixel gap, leaving the
        // bottom-right quarter empty.
        BitMatrix three = new BitMatrix(2 * width + 10, 2 * height + 10);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (one.get(x, y)) {
                    three.set(x, y);
                    three.set(x + width + 10, y);
                    three.set(x, y + height + 10);
                }
            }
        }
        for (BitMatrix matrix : new BitMatrix[]{one, three, new BitMatrix(100, 100)}) {
            BinaryBitmap image = bitmap(matrix);
            for (boolean multiple : new boolean[]{false, true}) {
                // ZXing's detector takes the bitmap, while detectRows takes the black matrix that
                // the bitmap yields.
                assertEquals(points(Detector.detect(image, null, multiple).getPoints()),
                        points(BarcodeRowDetector.detectRows(multiple, image.getBlackMatrix())));
            }
        }
    }

    private static List<String> points(List<ResultPoint[]> symbols) {
        List<String> texts = new ArrayList<>();
        for (ResultPoint[] symbol : symbols) {
            texts.add(Arrays.toString(symbol));
        }
        return texts;
    }

    private static BinaryBitmap bitmap(BitMatrix matrix) {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are row-major: with width 100, index 250 is x 50, y 2.
            pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? 0xFF000000 : 0xFFFFFFFF;
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
    }
}
