package app.session;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Passes a single value on to the wrapped observer and then stops observing.
 */
public final class SourceForwarder implements Observer<Object> {
    public final LiveData liveData;
    public final Observer observer;

    public SourceForwarder(LiveData<Object> liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        this.observer.onChanged(value);
        this.liveData.removeObserver(this);
    }
}
