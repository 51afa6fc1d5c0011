package app.util;

import androidx.lifecycle.LiveData;

/**
 * A LiveData class that has `null` value.
 */
public final class NullLiveData<T> extends LiveData<T> {
    // Starts out holding a null value.
    private NullLiveData() {
        postValue(null);
    }

    /**
     * Each call returns a new instance, so callers never share one.
     */
    public static final <T> LiveData<T> empty() {
        return new NullLiveData<>();
    }

}
