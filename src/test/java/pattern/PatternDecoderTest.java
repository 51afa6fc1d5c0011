/*
 * Checks PatternDecoder against the GS1 DataBar helpers of ZXing's AbstractRSSReader on randomly
 * distorted finder-pattern widths. A private subclass reaches the protected static helpers and
 * wraps them. The single test then feeds both sides the same counters and errors, and asserts the
 * same pattern index (-1 when none matches), the same ratio verdict and the same adjusted arrays.
 */
package pattern;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.AbstractRSSReader;

import org.junit.Test;

import java.util.Map;
import java.util.Random;

public class PatternDecoderTest {

    /** GS1 DataBar (RSS-14) finder patterns. */
    private static final int[][] FINDER_PATTERNS = {
            {3, 8, 2, 1}, {3, 5, 5, 1}, {3, 3, 7, 1}, {3, 1, 9, 1}, {2, 7, 4, 1},
            {2, 5, 6, 1}, {2, 3, 8, 1}, {1, 5, 7, 1}, {1, 3, 9, 1}};

    /** ZXing's own GS1 DataBar base, opened for the comparison. */
    private static final class ZXing extends AbstractRSSReader {
        /**
         * This override exists only to make the abstract class concrete; the test never scans a
         * row.
         */
        @Override
        public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) {
            return null;
        }

        /**
         * parseFinderValue throws NotFoundException when no pattern is close enough, and mapping
         * that to -1 lets the test compare it directly with PatternDecoder's result, which gets
         * the same mapping.
         */
        static int finderValue(int[] counters) {
            try {
                return parseFinderValue(counters, FINDER_PATTERNS);
            } catch (NotFoundException e) {
                return -1;
            }
        }

        static boolean finderPattern(int[] counters) {
            return isFinderPattern(counters);
        }

        /**
         * ZXing's increment and decrement change the array in place, so working on a clone keeps
         * the caller's counters unchanged for the other assertions.
         */
        static int[] incremented(int[] counters, float[] errors) {
            int[] result = counters.clone();
            increment(result, errors);
            return result;
        }

        static int[] decremented(int[] counters, float[] errors) {
            int[] result = counters.clone();
            decrement(result, errors);
            return result;
        }
    }

    @Test
    public void matchesZXingOnFinderPatterns() {
        // A fixed seed makes the 5000 cases identical on every run, so a failure reproduces.
        Random random = new Random(1);
        for (int n = 0; n < 5000; n++) {
            int[] pattern = FINDER_PATTERNS[random.nextInt(FINDER_PATTERNS.length)];
            int scale = 1 + random.nextInt(4);
            int[] counters = new int[4];
            float[] errors = new float[4];
            for (int i = 0; i < 4; i++) {
                // Each width is the pattern width times a scale of 1 to 4, shifted by -1, 0 or +1
                // and floored at 0: for {3, 8, 2, 1} at scale 2 with a shift of -1, the first
                // counter is 5.
                counters[i] = Math.max(0, pattern[i] * scale + random.nextInt(3) - 1);
                // Errors from -2 to 2 vary which counter carries the largest or smallest error,
                // and that counter is the one the increment and decrement helpers adjust.
                errors[i] = random.nextInt(5) - 2;
            }
            int found;
            try {
                found = PatternDecoder.findBestMatch(counters, FINDER_PATTERNS);
            } catch (NotFoundException e) {
                found = -1;
            }
            assertEquals(ZXing.finderValue(counters), found);
            assertEquals(ZXing.finderPattern(counters), PatternDecoder.isValidRatio(counters));
            // Each adjustment gets its own copy, so the decrement check starts from the original
            // counters, not the incremented ones.
            int[] up = counters.clone();
            PatternDecoder.incrementMaximum(up, errors);
            assertArrayEquals(ZXing.incremented(counters, errors), up);
            int[] down = counters.clone();
            PatternDecoder.decrementMinimum(down, errors);
            assertArrayEquals(ZXing.decremented(counters, errors), down);
        }
    }
}
