package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing decoration applied to an RecyclerView.
 * Adds space below each item.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    // Pixels value of the spacing to be applied
    public int spacing;

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        // Only bottom is kept; left, top and right are accepted but ignored.
        this.spacing = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect,
                  View view,
                  RecyclerView parent,
                  RecyclerView.State state) {
        // The other sides are forced to zero, so the only gap is below each item.
        outRect.left = 0;
        outRect.top = 0;
        outRect.right = 0;
        outRect.bottom = spacing;
    }
}
