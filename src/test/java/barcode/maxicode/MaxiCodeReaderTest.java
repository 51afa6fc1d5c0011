/*
 * Builds a MaxiCode image by hand and checks that this package's MaxiCodeReader returns the same
 * text, raw bytes, format and error-correction level as ZXing's reader with the PURE_BARCODE hint.
 * symbol encodes the text into codewords and adds Reed-Solomon words. It then reads the decoder's
 * bit table and sets one dark pixel for each 1 bit at a sampled point.
 */
package barcode.maxicode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

public class MaxiCodeReaderTest {

    @Test
    public void readsAPureSymbolAsZXingDoes() throws Exception {
        BinaryBitmap image = symbol("HELLO MAXICODE");
        Map<DecodeHintType, ?> pure = Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        Result expected = new com.google.zxing.maxicode.MaxiCodeReader().decode(image, pure);
        Result result = new MaxiCodeReader().decode(image, pure);
        assertEquals("HELLO MAXICODE", expected.getText());
        assertEquals(expected.getText(), result.getText());
        assertArrayEquals(expected.getRawBytes(), result.getRawBytes());
        assertEquals(BarcodeFormat.MAXICODE, result.getBarcodeFormat());
        assertEquals(expected.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL),
                result.getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
        // without the PURE_BARCODE hint the copy searches nothing
        assertThrows(NotFoundException.class, () -> new MaxiCodeReader().decode(image));
    }

    /**
     * A mode-4 MaxiCode of Set-A text (ZXing has no MaxiCode writer): 94 data codewords with their
     * Reed-Solomon words, placed by the decoder's own bit table, one pixel per dark module at the
     * points a pure reader samples in a 241 x 264 box marked by its two corner pixels.
     */
    private static BinaryBitmap symbol(String text) throws Exception {
        int[] data = new int[94];
        Arrays.fill(data, 33);
        data[0] = 4;
        for (int i = 0; i < text.length(); i++) {
            // Set-A letters map to their position in the alphabet and space maps to 32, so "H"
            // becomes 8.
            data[i + 1] = text.charAt(i) == ' ' ? 32 : text.charAt(i) - 'A' + 1;
        }
        ReedSolomonEncoder encoder = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        int[] codewords = new int[144];
        // The primary message is data[0..9]; encode writes its 10 check words over entries 10 to
        // 19, giving 20 primary codewords.
        int[] primary = Arrays.copyOf(data, 20);
        encoder.encode(primary, 10);
        System.arraycopy(primary, 0, codewords, 0, 20);
        for (int half = 0; half < 2; half++) {
            int[] words = new int[62];
            // The remaining 84 words, data[10..93], are split by parity: half 0 takes the even
            // offsets and half 1 the odd ones, 42 each, plus 20 check words.
            for (int i = 0; i < 42; i++) {
                words[i] = data[10 + 2 * i + half];
            }
            encoder.encode(words, 20);
            for (int i = 0; i < 62; i++) {
                // The two halves interleave again across codewords 20 to 143.
                codewords[20 + 2 * i + half] = words[i];
            }
        }
        // BITNR is private, so the test reads it by reflection and depends on that field name.
        Field table = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser").getDeclaredField("BITNR");
        table.setAccessible(true);
        int[][] bitnr = (int[][]) table.get(null);
        int[] pixels = new int[241 * 264];
        Arrays.fill(pixels, 0xFFFFFFFF);
        pixels[0] = pixels[pixels.length - 1] = 0xFF000000;
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                // Entries below zero set no module; any other entry indexes a bit in 6-bit
                // codewords, most significant first, so bit 7 is codewords[1] shifted down by 4.
                if (bit >= 0 && (codewords[bit / 6] >> (5 - bit % 6) & 1) != 0) {
                    // This repeats the pure reader's sampling: for y 1, x 0 the row is (132 + 264)
                    // / 33 = 12 and the column is 240 / 30 = 8, because odd rows shift by half a
                    // module.
                    pixels[(132 + 264 * y) / 33 * 241 + ((y & 1) * 120 + 120 + 241 * x) / 30] = 0xFF000000;
                }
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(241, 264, pixels)));
    }
}
