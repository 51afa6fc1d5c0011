/*
 * Finds four corner points of a blob of set pixels in a BitMatrix, starting from a square centred
 * on a given point. The constructor checks that this square lies inside the image. findCorners
 * then pushes the square's four edges outward until each edge sits on a column or row with no set
 * pixel, using hasDarkInRange. From each corner of that rectangle it scans ever longer diagonals
 * inward with findDarkPointOnLine and returns the first set pixel found on each, shifted by one
 * pixel. Any failed step throws NotFoundException.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

/**
 * Grows a rectangle around a start point until none of its edges contains a set pixel
 * and returns the four corner points of the region it encloses.
 */
public final class CornerDetector {

    /**
     * The four edges below hold the starting square; findCorners only changes local copies, so
     * calling it again starts from the same square.
     */
    public final BitMatrix image;
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;

    /**
     * Image size, read once in the constructor and used as the bounds while growing.
     */
    public final int height;
    public final int width;

    /**
     * @throws NotFoundException if the initial rectangle does not fit inside the image
     */
    public CornerDetector(BitMatrix image, int size, int x, int y) throws NotFoundException {
        this.image = image;
        this.height = image.getHeight();
        this.width = image.getWidth();
        // With an odd size the square spans size pixels. Example: size 10, x 50, y 40 gives left
        // 45, right 55, top 35, bottom 45, which spans 11 pixels.
        final int halfSize = size / 2;
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;

        // Edges are inclusive pixel indices, so bottom must be below height and right below width.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    public ResultPoint[] findCorners() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        boolean sizeExceeded = false;
        boolean foundBorder = false;
        boolean dark;
        // next records whether any edge moved because it met a set pixel during the current pass.
        // The four xFound flags record whether that edge has met one at all.
        boolean next = true;
        boolean rightFound = false;
        boolean bottomFound = false;
        boolean leftFound = false;
        boolean topFound = false;

        // Keep growing while any edge still touches a set pixel
        while (next) {
            next = false;

            // Move the right edge outwards
            dark = true;
            // Until this edge first meets a set pixel, it moves outward on every column. After
            // that it moves only while the column from top to bottom still contains a set pixel,
            // and it stops on the first clear column. Example: with a blob at x 60 to 70 and right
            // starting at 55, the edge walks to 60, crosses to 71 and stops there.
            while ((dark || !rightFound) && right < width) {
                dark = hasDarkInRange(top, bottom, right, false);
                if (dark) {
                    right++;
                    next = true;
                    rightFound = true;
                } else if (!rightFound) {
                    right++;
                }
            }

            // Reaching the image border with this edge ends the search; the flag makes the method
            // throw below. The three checks that follow do the same for the other edges.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // Move the bottom edge outwards
            dark = true;
            // Works like the right edge, checking row bottom across the current left to right
            // span, so this edge sees the width the right edge just reached.
            while ((dark || !bottomFound) && bottom < height) {
                dark = hasDarkInRange(left, right, bottom, true);
                if (dark) {
                    bottom++;
                    next = true;
                    bottomFound = true;
                } else if (!bottomFound) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            // Move the left edge outwards
            dark = true;
            // Mirrors the right edge, moving left toward 0 and checking column left from top to
            // bottom.
            while ((dark || !leftFound) && left >= 0) {
                dark = hasDarkInRange(top, bottom, left, false);
                if (dark) {
                    left--;
                    next = true;
                    leftFound = true;
                } else if (!leftFound) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            // Move the top edge outwards
            dark = true;
            // Mirrors the bottom edge, moving up toward 0 and checking row top across left to
            // right.
            while ((dark || !topFound) && top >= 0) {
                dark = hasDarkInRange(left, right, top, true);
                if (dark) {
                    top--;
                    next = true;
                    topFound = true;
                } else if (!topFound) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            // The outer loop stops after a pass in which no edge met a set pixel; foundBorder
            // stays false only if no pass ever did.
            if (next) {
                foundBorder = true;
            }
        }

        if (sizeExceeded || !foundBorder) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The rectangle's width limits how long the corner diagonals can get.
        int maxSize = right - left;

        ResultPoint bottomLeftDark = null;
        // Each diagonal runs from a point i pixels up the left edge to a point i pixels along the
        // bottom edge, scanned from the edge point inward. With i of 1 only the pixel (left,
        // bottom - 1) is tested; each further i moves the line deeper into the corner area.
        for (int i = 1; bottomLeftDark == null && i < maxSize; i++) {
            bottomLeftDark = findDarkPointOnLine(left, bottom - i, left + i, bottom);
        }
        if (bottomLeftDark == null) {
            throw NotFoundException.getNotFoundInstance();
        }


        // Same search from the top-left corner, starting i pixels down the left edge.
        ResultPoint topLeftDark = null;
        for (int i = 1; topLeftDark == null && i < maxSize; i++) {
            topLeftDark = findDarkPointOnLine(left, top + i, left + i, top);
        }
        if (topLeftDark == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Same search from the top-right corner, starting i pixels down the right edge and moving
        // left.
        ResultPoint topRightDark = null;
        for (int i = 1; topRightDark == null && i < maxSize; i++) {
            topRightDark = findDarkPointOnLine(right, top + i, right - i, top);
        }
        if (topRightDark == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // Same search from the bottom-right corner, starting i pixels up the right edge and moving
        // left.
        ResultPoint bottomRightDark = null;
        for (int i = 1; bottomRightDark == null && i < maxSize; i++) {
            bottomRightDark = findDarkPointOnLine(right, bottom - i, right - i, bottom);
        }
        if (bottomRightDark == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        // fX and fY come from bottomRightDark, sX and sY from bottomLeftDark, tX and tY from
        // topLeftDark, and foX and foY from topRightDark.
        float fX = bottomRightDark.getX();
        float fY = bottomRightDark.getY();
        float sX = bottomLeftDark.getX();
        float sY = bottomLeftDark.getY();
        float tX = topLeftDark.getX();
        float tY = topLeftDark.getY();
        float foX = topRightDark.getX();
        float foY = topRightDark.getY();

        // Move each corner one pixel towards the centre, depending on the region's orientation
        if (fX < (float) width / 2.0f) {
            // Taken when the bottom-right point lies in the left half of the image. The result
            // order is top-left, bottom-left, top-right and bottom-right, with offsets (-1,+1),
            // (+1,+1), (-1,-1) and (+1,-1).
            return new ResultPoint[] {
                    new ResultPoint(tX - 1, tY + 1),
                    new ResultPoint(sX + 1, sY + 1),
                    new ResultPoint(foX - 1, foY - 1),
                    new ResultPoint(fX + 1, fY - 1)
            };

        }

        // Same order. Here the offsets are (+1,+1), (+1,-1), (-1,+1) and (-1,-1), which move each
        // point one pixel toward the rectangle's inside.
        return new ResultPoint[] {
                new ResultPoint(tX + 1, tY + 1),
                new ResultPoint(sX + 1, sY - 1),
                new ResultPoint(foX - 1, foY + 1),
                new ResultPoint(fX - 1, fY - 1)
        };
    }

    /**
     * start and end are inclusive. With horizontal set it scans row idx over x from start to end;
     * otherwise it scans column idx over y. It returns at the first set pixel.
     */
    public final boolean hasDarkInRange(int start, int end, int idx, boolean horizontal) {
        if (horizontal) {
            for (int i = start; i <= end; i++) {
                if (image.get(i, idx)) {
                    return true;
                }
            }
        } else {
            for (int i = start; i <= end; i++) {
                if (image.get(idx, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ResultPoint findDarkPointOnLine(float ax, float ay, float bx, float by) {
        // Samples dist points from a toward b, one step apart, and never tests b itself. Example:
        // a (10,20) to b (11,19) gives a distance of about 1.41, so dist is 1 and only a is
        // tested. The result holds the rounded integer coordinates of the first set pixel, or null
        // if there is none.
        int dist = MathUtils.round(MathUtils.distance(ax, ay, bx, by));
        float xStep = (bx - ax) / dist;
        float yStep = (by - ay) / dist;
        for (int i = 0; i < dist; i++) {
            int x = MathUtils.round(ax + i * xStep);
            int y = MathUtils.round(ay + i * yStep);
            if (image.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }

}
