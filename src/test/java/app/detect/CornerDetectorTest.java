/*
 * Checks CornerDetector against ZXing's WhiteRectangleDetector on the same inputs: a DataMatrix
 * symbol, a blank image and a start point too near the edge. Corner arrays are compared as
 * Arrays.toString text, so the coordinates and the order of the points must match.
 */
package app.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import com.google.zxing.datamatrix.DataMatrixWriter;

import org.junit.Test;

import java.util.Arrays;

public class CornerDetectorTest {

    @Test
    public void findsTheCornersZXingFinds() throws Exception {
        BitMatrix code = new DataMatrixWriter().encode("DATAMATRIX", BarcodeFormat.DATA_MATRIX, 100, 100);
        assertEquals(Arrays.toString(new WhiteRectangleDetector(code, 10, 50, 50).detect()),
                Arrays.toString(new CornerDetector(code, 10, 50, 50).findCorners()));
        // nothing dark around the point, or a start window outside the image: no corners
        BitMatrix blank = new BitMatrix(100, 100);
        assertThrows(NotFoundException.class, () -> new WhiteRectangleDetector(blank, 10, 50, 50).detect());
        assertThrows(NotFoundException.class, () -> new CornerDetector(blank, 10, 50, 50).findCorners());
        // With a start size of 10 the window reaches 5 to each side, so x 2 puts its left edge at
        // -3 and both constructors throw before any search.
        assertThrows(NotFoundException.class, () -> new WhiteRectangleDetector(code, 10, 2, 50));
        assertThrows(NotFoundException.class, () -> new CornerDetector(code, 10, 2, 50));
    }
}
