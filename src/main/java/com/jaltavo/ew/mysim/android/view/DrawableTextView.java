/*
 * A text view that gives its compound drawables fixed sizes, read per side from styled attributes
 * or from a 20 dp default. initDrawables runs from both constructors. It fills bounds, copies the
 * current relative compound drawables, sizes each one that is present from its side's width and
 * height, and sets them back. setDrawableStartSize later resizes only the start drawable to a
 * square. The view is its own touch listener, but onTouch returns false on every path, so touches
 * always go on to the view's normal handling.
 */
package com.jaltavo.ew.mysim.android.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTextView extends AppCompatTextView implements View.OnTouchListener {
    /**
     * Indexes 0 to 3 hold the start, top, end and bottom drawables. The array is replaced by a
     * fresh copy each time sizes are applied.
     */
    public Drawable[] drawables = new Drawable[]{null, null, null, null};

    // Width and height for the start, top, end and bottom drawables
    public final int[][] bounds;

    /**
     * bounds must already be allocated when this runs, which is why both constructors assign it
     * first.
     */
    public final void initDrawables(Context context, AttributeSet attrs) {
        Resources resources = MySimApplication.instance.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "MySimApplication.instance.resources");
        // Converts 20 dp to pixels and truncates the result. For example, a density of 2.75 gives
        // 55.
        int defaultSize = (int)(20 * resources.getDisplayMetrics().density);

        if (attrs != null) {
            // Each side reads a width and a height from its own pair of attribute indexes. Any
            // attribute that is missing falls back to defaultSize.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);

            Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026yleable.DrawableTextView)");
            this.bounds[0][0] = (int)array.getDimension(5, (float)defaultSize);
            this.bounds[0][1] = (int)array.getDimension(4, (float)defaultSize);
            this.bounds[1][0] = (int)array.getDimension(7, (float)defaultSize);
            this.bounds[1][1] = (int)array.getDimension(6, (float)defaultSize);
            this.bounds[2][0] = (int)array.getDimension(3, (float)defaultSize);
            this.bounds[2][1] = (int)array.getDimension(2, (float)defaultSize);
            this.bounds[3][0] = (int)array.getDimension(1, (float)defaultSize);
            this.bounds[3][1] = (int)array.getDimension(0, (float)defaultSize);
            array.recycle();
        }
        else {
            // Without attributes only the end side gets a size. The other sides keep zero bounds,
            // so a drawable there would draw at 0 by 0.
            this.bounds[2][0] = defaultSize;
            this.bounds[2][1] = defaultSize;
        }

        Object[] copied = Arrays.copyOf(this.getCompoundDrawablesRelative(), 4);

        Intrinsics.checkNotNullExpressionValue(copied, "Arrays.copyOf(compoundDrawablesRelative, 4)");
        this.drawables = (Drawable[])copied;

        for (int i = 0; i <= 3; i++) {
            Drawable drawable = this.drawables[i];
            if (drawable != null) {
                drawable.setBounds(0, 0, this.bounds[i][0], this.bounds[i][1]);
            }
        }

        // setCompoundDrawablesRelative keeps the bounds set above rather than replacing them with
        // intrinsic sizes.
        this.setCompoundDrawablesRelative((Drawable)this.drawables[0], (Drawable)this.drawables[1], (Drawable)this.drawables[2], (Drawable)this.drawables[3]);
        this.setOnTouchListener((OnTouchListener)this);
    }

    public DrawableTextView(Context context) {
        super(context, null);
        this.bounds = new int[4][2];
        this.initDrawables(context, (AttributeSet)null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.bounds = new int[4][2];
        this.initDrawables(context, attrs);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ACTION_DOWN (0) gets past this test. ACTION_UP (1) and every other action skip
        // straight to returning false.
        if (event.getAction() != 1 && event.getAction() == 0) {
            // Unlike the rest of the class, this reads drawables in left, top, right, bottom
            // order, not start, top, end, bottom.
            Drawable[] compoundDrawables = this.getCompoundDrawables();

            Intrinsics.checkNotNullExpressionValue(compoundDrawables, "compoundDrawables");
            if (compoundDrawables[0] != null) {
                // Raw screen coordinates are compared with drawable sizes. For example, with a 55
                // px wide left drawable, a touch at raw x 40 returns false here.
                float rawX = event.getRawX();
                Drawable drawable = compoundDrawables[0];

                Intrinsics.checkNotNull(drawable);
                if (rawX <= (float)drawable.getBounds().width()) {
                    return false;
                }
            }

            if (compoundDrawables[1] != null) {
                float rawY = event.getRawY();
                Drawable drawable = compoundDrawables[1];

                Intrinsics.checkNotNull(drawable);
                if (rawY <= (float)drawable.getBounds().height()) {
                    return false;
                }
            }

            if (compoundDrawables[2] != null) {
                float rawX = event.getRawX();
                int right = this.getRight();
                Drawable drawable = compoundDrawables[2];

                Intrinsics.checkNotNull(drawable);
                if (rawX >= (float)(right - drawable.getBounds().width())) {
                    return false;
                }
            }

            if (compoundDrawables[3] != null) {
                event.getRawY();
                this.getBottom();
                Drawable drawable = compoundDrawables[3];

                Intrinsics.checkNotNull(drawable);
                drawable.getBounds().height();
            }
        }

        // Every path ends in false, so this listener never consumes an event.
        return false;
    }

    /**
     * size is in pixels and gives a size by size square. The other sides keep their current
     * bounds, and invalidate forces a redraw.
     */
    public final void setDrawableStartSize(int size) {
        Object[] copied = Arrays.copyOf(this.getCompoundDrawablesRelative(), 4);

        Intrinsics.checkNotNullExpressionValue(copied, "Arrays.copyOf(compoundDrawablesRelative, 4)");
        this.drawables = (Drawable[])copied;
        Drawable startDrawable = this.drawables[0];
        if (startDrawable != null) {
            startDrawable.setBounds(0, 0, size, size);
        }

        this.setCompoundDrawablesRelative((Drawable)this.drawables[0], (Drawable)this.drawables[1], (Drawable)this.drawables[2], (Drawable)this.drawables[3]);
        this.invalidate();
    }

    public final void setListener(DrawableListenerTag listener) {
    }

    public static final class DrawableListenerTag {
        public DrawableListenerTag() {
        }
    }
}
