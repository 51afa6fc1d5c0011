package app.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Simplest of all TextWatchers. Passes the new text to the callback whenever the text changes.
 */
public final class TextChangedWatcher implements TextWatcher {
    public final ra.l_2<String, ha.j_2> callback;

    public TextChangedWatcher(ra.l_2<? super String, ha.j_2> callback) {
        // The cast drops the wildcard so c can be called with a String.
        this.callback = (ra.l_2<String, ha.j_2>) callback;
    }

    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Runs on every change. A null sequence is passed as the text "null".
        this.callback.c(String.valueOf(s));
    }

    public void afterTextChanged(Editable editable) {
    }
}
