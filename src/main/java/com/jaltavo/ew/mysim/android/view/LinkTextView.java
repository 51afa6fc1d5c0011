/*
 * Turns chosen substrings of the view's current text into clickable, recoloured spans and routes
 * their clicks to one listener. highlightLinks has to run after the text is set, because it
 * searches getText() and replaces the text with a spannable copy. Each LinkSpan reads the listener
 * when it is clicked, so the listener can be set before or after highlighting.
 */
package com.jaltavo.ew.mysim.android.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Text view whose link texts are drawn as clickable spans. A click on one reports that link text
 * to the listener.
 */
public final class LinkTextView extends AppCompatTextView {

    public interface OnTextLinkClickListener {
        void onLinkClick(LinkTextView view, String clickedText, String link);
    }

    private OnTextLinkClickListener listener;

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the first occurrence of each link in the current text. Links not found in it are
     * skipped.
     */
    public final void highlightLinks(List<String> links, @ColorRes int colorRes, boolean underline) {
        String text = getText().toString();
        // Built from getText() rather than from the plain string, so spans already on the text are
        // kept.
        SpannableString spannable = new SpannableString(getText());
        int color = ContextCompat.getColor(getContext(), colorRes);
        for (String link : links) {
            // An empty link matches at 0 and yields a zero-length span.
            int start = text.indexOf(link);
            if (start >= 0) {
                spannable.setSpan(new LinkSpan(link, color, underline), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
        // Without LinkMovementMethod the view does not pass touches to its ClickableSpans, so
        // onClick would never run.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private final class LinkSpan extends ClickableSpan {
        private final String link;
        private final int color;
        private final boolean underline;

        LinkSpan(String link, int color, boolean underline) {
            this.link = link;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                // The link text goes out as both clickedText and link.
                listener.onLinkClick(LinkTextView.this, link, link);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // Replaces ClickableSpan's default look, so colour and underline come only from the
            // highlightLinks arguments.
            paint.setColor(color);
            paint.setUnderlineText(underline);
        }
    }
}
