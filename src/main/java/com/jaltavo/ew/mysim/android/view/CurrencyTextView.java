/*
 * Shows any text set on it with a euro sign in front. Text starting with "-" is rewritten as a
 * minus sign, a space, the euro sign and the rest of the value.
 */
package com.jaltavo.ew.mysim.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class CurrencyTextView extends AppCompatTextView {
    public CurrencyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        String valueString;
        if (text != null && StringsKt.startsWith(text, "-", false)) {
            // Every "-" is removed, not just the leading one. For example, "-12.50" becomes "- €
            // 12.50".
            String value = StringsKt.replace(text.toString(), "-", "", false);

            valueString = String.format("- \u20ac %s", Arrays.copyOf(new Object[]{value}, 1));
        }
        else {
            // Null text is formatted as well, so it displays as "€ null".
            valueString = String.format("\u20ac %s", Arrays.copyOf(new Object[]{text}, 1));
        }

        Intrinsics.checkNotNullExpressionValue(valueString, "java.lang.String.format(format, *args)");
        CharSequence charSequence = (CharSequence) valueString;
        super.setText((CharSequence) charSequence, type);
    }
}
