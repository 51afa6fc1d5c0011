package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Simplest of all TextWatchers. Passes the new text to the callback whenever the text changes.
 */
public final class TextChangedWatcher implements TextWatcher {
    public final Function1<String, Unit> callback;

    public TextChangedWatcher(Function1<? super String, Unit> callback) {
        // The cast drops the wildcard so invoke can be called with a String.
        this.callback = (Function1<String, Unit>) callback;
    }

    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Runs on every change. A null sequence is passed as the text "null".
        this.callback.invoke(String.valueOf(s));
    }

    public void afterTextChanged(Editable editable) {
    }
}
