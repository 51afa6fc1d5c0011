/*
 * Adds a lifecycle-bound LiveData observer that forwards each Resource at most once.
 */
package app.session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.vo.Resource;

public final class ResourceObservers {

    /**
     * Delivers each resource to the observer only once, marking it as handled.
     */
    public static final <T> void observeResource(LiveData<T> liveData,
            LifecycleOwner owner, Observer<T> observer) {
        liveData.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // Every emitted value must be a Resource, or this cast throws.
                Resource<?> resource = (Resource<?>) value;
                // Null values are dropped. The resource is marked before forwarding, so a value
                // whose getHasBeenHandled already returns true, such as one delivered again, does
                // not reach the observer a second time.
                if (resource != null && !resource.getHasBeenHandled()) {
                    resource.setupHandled();
                    observer.onChanged(value);
                }
            }
        });
    }
}
