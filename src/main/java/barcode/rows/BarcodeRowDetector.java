package barcode.rows;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds barcode rows by locating the start guard pattern and, to its right, the stop guard
 * pattern, each followed from its top row to its bottom row.
 */
public final class BarcodeRowDetector {

    /**
     * Maps the four points from findSidePattern (top start, top end, bottom start, bottom end)
     * into result slots: 0 and 1 are the outer left corners, 4 and 5 the inner edge of the start
     * pattern.
     */
    public static final int[] leftRowOrder = {
            0, 4, 1, 5
    };

    /**
     * Slots 6 and 7 are the inner edge of the stop pattern; 2 and 3 are the outer right corners,
     * top then bottom.
     */
    public static final int[] rightRowOrder = {
            6, 2, 7, 3
    };

    /**
     * Run widths in units, beginning with a set pixel run; 8 runs summing to 17 units.
     */
    public static final int[] startPattern = {
            8, 1, 1, 1, 1, 1, 1, 3
    };

    /**
     * Run widths in units for the stop pattern; 9 runs summing to 18 units.
     */
    public static final int[] stopPattern = {
            7, 1, 1, 3, 1, 1, 1, 2, 1
    };

    /**
     * Returns one 8-point array per detected row, with slots as set by leftRowOrder and
     * rightRowOrder; any slot may be null.
     */
    public static List<ResultPoint[]> detectRows(
            boolean multipleCodes, BitMatrix image) {
        List patterns = new ArrayList<>();
        int row = 0;
        int nextStartColumn = 0;
        boolean foundInRow = false;
        boolean done = false;
        while (row < image.getHeight() && !done) {
            // Scan left and right from top
            final ResultPoint[] pattern = new ResultPoint[8];

            // Scans downward from row, beginning at nextStartColumn.
            ResultPoint[] leftRowSide = findSidePattern(image,
                    image.getHeight(),
                    image.getWidth(),
                    row, nextStartColumn,
                    startPattern);
            for (int i = 0; i < leftRowOrder.length; i++) {
                pattern[leftRowOrder[i]] = leftRowSide[i];
            }
            // The stop pattern is looked for right of the start pattern's top end, from the row
            // where that top was found.
            if (pattern[4] != null) {
                nextStartColumn = (int) pattern[4].getX();
                row = (int) pattern[4].getY();
            }
            ResultPoint[] rightRowSide = findSidePattern(image,
                    image.getHeight(),
                    image.getWidth(),
                    row, nextStartColumn,
                    stopPattern);
            for (int i = 0; i < rightRowOrder.length; i++) {
                pattern[rightRowOrder[i]] = rightRowSide[i];
            }

            // A result is kept when either the start or the stop side was found.
            if (pattern[0] == null && pattern[3] == null) {
                if (!foundInRow) {
                    // Nothing found since the last restart from the first column
                    done = true;
                } else {
                    // Nothing in this position, restart from the first column
                    // below the lowest pattern found so far
                    foundInRow = false;
                    nextStartColumn = 0;
                    // Slots 1 and 3 are bottom corners, so row moves below the lowest bottom edge
                    // of any kept result.
                    for (final ResultPoint[] pi : (List<ResultPoint[]>) patterns) {
                        if (pi[1] != null) {
                            row = (int) Math.max(row, pi[1].getY());
                        }
                        if (pi[3] != null) {
                            row = Math.max(row, (int) pi[3].getY());
                        }
                    }
                }
                // Steps 5 rows so the same pattern is not found again.
                row += 5; // Try down the next pattern row
                continue;
            }

            patterns.add(pattern);
            foundInRow = true;

            // Without multipleCodes, only the first result is returned.
            if (!multipleCodes) {
                done = true;
                continue;
            }

            // Step to the right of the last decoded pattern
            if (pattern[2] != null) {
                // Continues right of the stop pattern's top end, or the start pattern's if no stop
                // pattern was found.
                nextStartColumn = (int) pattern[2].getX();
                row = (int) pattern[2].getY();
            } else {
                nextStartColumn = (int) pattern[4].getX();
                row = (int) pattern[4].getY();
            }
        }
        return patterns;
    }

    /**
     * @param image       image to scan
     * @param maxRow      Maximal number of rows scan
     * @param maxCol      Maximal number of columns scan
     * @param row         Row to scan from
     * @param minCol      Min column to scan from
     * @param twoPixelPattern pixel pattern group left to right for start/stop pattern
     * @return the pattern points found or nulls
     */
    public static ResultPoint[] findSidePattern(BitMatrix image,
                                             int maxRow, int maxCol,
                                             int row, int minCol, int[] twoPixelPattern) {

        // Result slots: top start x, top end x, bottom start x, bottom end x, each with its row.
        ResultPoint[] pattern = new ResultPoint[4];
        int localRow = 0;
        boolean found = false;

        // Reused for every row scanned; findGuardPattern clears it first.
        int[] counters = new int[twoPixelPattern.length];

        // Probes every fifth row, so a pattern fewer than 5 rows tall may be missed.
        while (!found && row < maxRow) {
            int[] sideGuard = findGuardPattern(image, minCol, row,
                    maxCol, false,
                    twoPixelPattern, counters);
            if (sideGuard != null) {
                // Found a side pattern, use the found row
                localRow = row;
                found = true;
                // Move up as long as the pattern is still found
                while (localRow > 0) {
                    localRow--;
                    int[] nextGuard =
                            findGuardPattern(image, minCol, localRow,
                                    maxCol, false,
                                    twoPixelPattern, counters);
                    if (nextGuard == null) {
                        localRow++;
                        break;
                    }
                    sideGuard = nextGuard;
                }
                pattern[0] = new ResultPoint(sideGuard[0], localRow);
                pattern[1] = new ResultPoint(sideGuard[1], localRow);
                break;
            }
            row += 5;
        }
        // The bottom search starts one row below the top; when nothing was found this gives row 1
        // and localRow 0, so the height check nulls all slots.
        row = localRow + 1;

        int[] bottomSideGuard = null;
        if (found) {
            bottomSideGuard = new int[] {
                (int) pattern[0].getX(),
                (int) pattern[1].getX()
            };
            found = false;
            int nrFalseDetect = 0;
            while (!found && row < maxRow) {
                // Compare found left/right with next row stop/start pattern
                // Stop after more than 25 rows without a match
                int[] nextGuard = findGuardPattern(image, bottomSideGuard[0],
                        row, maxCol, false, twoPixelPattern, counters);
                // Each edge may drift by at most 4 pixels per matching row, which follows a
                // slanted pattern.
                if (nextGuard != null &&
                        Math.abs(bottomSideGuard[0] - nextGuard[0]) < 5 &&
                        Math.abs(bottomSideGuard[1] - nextGuard[1]) < 5) {
                    // Found a side pattern, use the found row
                    bottomSideGuard = nextGuard;
                    nrFalseDetect = 0;
                } else {
                    // The search ends on the 27th miss in a row, after 26 counted misses.
                    if (nrFalseDetect > 25) {
                        // "bottomSideGuard" is the last detected pattern
                        found = true;
                        continue;
                    }
                    nrFalseDetect++;
                }
                row++;
            }
            // Returns to the last matching row: with the last match at 100, misses at 101 to 126
            // end the loop at 127, and 127 - 27 = 100. The same holds when maxRow ends the loop.
            row -= (nrFalseDetect + 1);
            pattern[2] = new ResultPoint(bottomSideGuard[0], row);
            pattern[3] = new ResultPoint(bottomSideGuard[1], row);
        }

        // Patterns under 10 rows tall are discarded.
        if (row - localRow < 10) {
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = null; // Too few rows between top and bottom
            }
        }
        return pattern;
    }

    /**
     * This method attempts to find a guard pattern, specified by the start/stop pattern,
     * in one row of the image
     *
     * @param image The image in which to find the pattern
     * @param start Pixel Offset to start the scanning from
     * @param row   Absolute row in the entire image, used for getting a pixel
     * @param maxCols max columns to scan
     * @param whiteFirst initial value the pixels are compared against
     * @param pattern run widths of the pattern to find
     * @param counters Array written into to save the width of each pixel run
     * @return int[] Opening and ending x coordinates of the found pattern, or null
     */
    public static int[] findGuardPattern(BitMatrix image,
                                         int start,
                                         int row,
                                         int maxCols,
                                         boolean whiteFirst,
                                         int[] pattern,
                                         int[] counters) {
            // Counters are shared between calls, so they are cleared for each row.
            Arrays.fill(counters, 0, counters.length, 0);
            int counterPosition = 0;
            final int patternLength = pattern.length;
            boolean isWhite = whiteFirst;
            int x = start;
            int nrWhiteMax = 3;
            int nrWhite = 0;
            // Backs up by at most 3 set pixels and never past column 0, so a bar starting just
            // left of start is counted whole.
            while (image.get(x, row) && x > 0 && nrWhite++ < nrWhiteMax) {
                // Walk to the left while the pixel is set,
                // but stop at a maximum of 3 pixels left
                x--;
            }
            int patternStart = x;
            for (; x < maxCols; x++) {
                // True while the pixel matches the colour of the current run; a set pixel counts
                // as a bar when isWhite is false.
                if (image.get(x, row) ^ isWhite) {
                    ++counters[counterPosition];
                } else {
                    if (counterPosition == patternLength - 1) {
                        // All runs of one pattern are counted
                        if (patternVariance(counters, pattern, 0.8f)
                                < 0.42f) {
                            // End is the first column after the last run.
                            return new int[]{patternStart, x};
                        }
                        // No match: drop the first two runs and go on
                        patternStart += counters[0] + counters[1];
                        System.arraycopy(counters, 2,
                                counters, 0,
                                patternLength - 2);
                        counters[patternLength - 2] = 0;
                        counters[patternLength - 1] = 0;
                        --counterPosition;
                    } else {
                        counterPosition++;
                    }
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
            }
            if (counterPosition == patternLength - 1) {
                // Check the pattern ending at the last column
                if (patternVariance(counters, pattern, 0.8f) < 0.42f) {
                    // At the right edge x equals maxCols, so the end returned is the last column
                    // scanned.
                    return new int[]{patternStart, x - 1};
                }
            }
            return null;
        }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern. This is reported as the ratio of the total variance from the expected pattern
     * proportions across all pattern elements, to the total width of the observed runs.
     *
     * @param counters      observed counters of white/black two pixels
     * @param pattern       expected pattern
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return ratio of total variance between counters and pattern compared to total observed width
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        // Counters are indexed into pattern, so pattern must be at least as long as counters.
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // Also keeps unitBarWidth at 1 pixel or more.
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar-code, we cannot do it.
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        // Per-run limit in pixels; with unitBarWidth 2.0 and 0.8, a run may differ by at most 1.6
        // pixels.
        maxIndividualVariance *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // Example: counters {17,2,2,2,2,2,2,5} against the start pattern give total 34 and unit
        // 2.0, run differences 1 and 1, so 2/34 ≈ 0.059.
        return totalVariance / total;
    }
}
