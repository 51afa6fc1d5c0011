/*
 * Republishes every value it receives as a loading Resource on the given NetworkBoundResource, so
 * each value reaches that resource's result marked as loading, whatever its type.
 */
package app.checkout;

import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.vo.Resource;

public final class LoadingObserver<T> implements Observer<Object> {

    @Override
    public final void onChanged(Object t) {
        NetworkBoundResource.setValue(resource, Resource.Companion.loading(t));
    }

    public LoadingObserver(NetworkBoundResource networkBoundResource){
        resource = networkBoundResource;
    }


    public final NetworkBoundResource resource;
}
