package app.detect;

import g5.g_2;

import s7.h_2;
import s7.n_2;

import imaging.b_2;

/**
 * Grows a rectangle around a start point until none of its edges contains a set pixel
 * and returns the four corner points of the region it encloses.
 */
public final class CornerDetector {

    public final b_2 image;
    public final int top;
    public final int left;
    public final int right;
    public final int bottom;

    public final int height;
    public final int width;

    /**
     * @throws h_2 if the initial rectangle does not fit inside the image
     */
    public CornerDetector(b_2 image, int size, int x, int y) throws h_2 {
        this.image = image;
        this.height = image.o;
        this.width = image.n;
        final int halfSize = size / 2;
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;

        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw h_2.p;
        }
    }

    public n_2[] findCorners() throws h_2 {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;

        boolean sizeExceeded = false;
        boolean foundBorder = false;
        boolean dark;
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

            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            // Move the bottom edge outwards
            dark = true;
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

            if (next) {
                foundBorder = true;
            }
        }

        if (sizeExceeded || !foundBorder) {
            throw h_2.p;
        }

        int maxSize = right - left;

        n_2 bottomLeftDark = null;
        for (int i = 1; bottomLeftDark == null && i < maxSize; i++) {
            bottomLeftDark = findDarkPointOnLine(left, bottom - i, left + i, bottom);
        }
        if (bottomLeftDark == null) {
            throw h_2.p;
        }


        n_2 topLeftDark = null;
        for (int i = 1; topLeftDark == null && i < maxSize; i++) {
            topLeftDark = findDarkPointOnLine(left, top + i, left + i, top);
        }
        if (topLeftDark == null) {
            throw h_2.p;
        }

        n_2 topRightDark = null;
        for (int i = 1; topRightDark == null && i < maxSize; i++) {
            topRightDark = findDarkPointOnLine(right, top + i, right - i, top);
        }
        if (topRightDark == null) {
            throw h_2.p;
        }

        n_2 bottomRightDark = null;
        for (int i = 1; bottomRightDark == null && i < maxSize; i++) {
            bottomRightDark = findDarkPointOnLine(right, bottom - i, right - i, bottom);
        }
        if (bottomRightDark == null) {
            throw h_2.p;
        }

        float fX = bottomRightDark.a;
        float fY = bottomRightDark.b;
        float sX = bottomLeftDark.a;
        float sY = bottomLeftDark.b;
        float tX = topLeftDark.a;
        float tY = topLeftDark.b;
        float foX = topRightDark.a;
        float foY = topRightDark.b;

        // Move each corner one pixel towards the centre, depending on the region's orientation
        if (fX < (float) width / 2.0f) {
            return new n_2[] {
                    new n_2(tX - 1, tY + 1),
                    new n_2(sX + 1, sY + 1),
                    new n_2(foX - 1, foY - 1),
                    new n_2(fX + 1, fY - 1)
            };

        }

        return new n_2[] {
                new n_2(tX + 1, tY + 1),
                new n_2(sX + 1, sY - 1),
                new n_2(foX - 1, foY + 1),
                new n_2(fX - 1, fY - 1)
        };
    }

    public final boolean hasDarkInRange(int start, int end, int idx, boolean horizontal) {
        if (horizontal) {
            for (int i = start; i <= end; i++) {
                if (image.b(i, idx)) {
                    return true;
                }
            }
        } else {
            for (int i = start; i <= end; i++) {
                if (image.b(idx, i)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final n_2 findDarkPointOnLine(float ax, float ay, float bx, float by) {
        int dist = g_2.w(g_2.i(ax, ay, bx, by));
        float xStep = (bx - ax) / dist;
        float yStep = (by - ay) / dist;
        for (int i = 0; i < dist; i++) {
            int x = g_2.w(ax + i * xStep);
            int y = g_2.w(ay + i * yStep);
            if (image.b(x, y)) {
                return new n_2(x, y);
            }
        }
        return null;
    }

}
