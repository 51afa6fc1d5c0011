package app.session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.vo.Resource;

public final class ResourceObservers {

    /**
     * Delivers each resource to the observer only once, marking it as handled.
     */
    public static final <T extends Resource<? extends Object>> void observeUnitResponse(LiveData<T> $this$observeUnitResponse,
            LifecycleOwner owner, Observer<T> observer) {
        $this$observeUnitResponse.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T resource) {
                if (resource != null && !resource.getHasBeenHandled()) {
                    resource.setupHandled();
                    observer.onChanged(resource);
                }
            }
        });
    }
}
