/*
 * Turns a local LiveData source plus a network call into one stream of Resource values in result.
 * asLiveData starts the flow once: it emits loading(null), reads the first local value, and then
 * either observes the network response beside the local source or relays each local value as a
 * success. Subclasses provide the four hooks.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.executor.AppExecutors;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.Objects;

/**
 * Serves a result from the database (or a holder), fetching it from the network first when
 * shouldFetch says so. The subclasses set their fields after this constructor, so the work starts
 * on the first asLiveData(), on the main thread.
 */
public abstract class NetworkBoundResource<RequestType, ResultType> {
    public final AppExecutors appExecutors;
    public final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    /**
     * Set by the first asLiveData call; later calls return the same result without restarting
     * anything.
     */
    private boolean started;

    public NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public abstract LiveData<ResultType> loadFromDb();

    public abstract LiveData<ApiResponse<RequestType>> createCall();

    public abstract void saveCallResult(RequestType item);

    public abstract boolean shouldFetch(ResultType data);

    public final LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            result.setValue(Resource.Companion.loading(null));
            final LiveData<ResultType> dbSource = loadFromDb();
            result.addSource(dbSource, new Observer<ResultType>() {
                @Override
                public void onChanged(ResultType data) {
                    // The first local value only decides whether to fetch, so the source is
                    // removed and then re-added under another observer; MediatorLiveData rejects
                    // one source added with two different observers.
                    result.removeSource(dbSource);
                    if (shouldFetch(data)) {
                        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
                        result.addSource(dbSource, new LoadingObserver(NetworkBoundResource.this));
                        result.addSource(apiResponse, new ResponseObserver(NetworkBoundResource.this, apiResponse, dbSource));
                    } else {
                        result.addSource(dbSource, new Observer<ResultType>() {
                            @Override
                            public void onChanged(ResultType newData) {
                                // Each later local value becomes success(newData), passed through
                                // setValue.
                                setValue(NetworkBoundResource.this, Resource.Companion.success(newData));
                            }
                        });
                    }
                }
            });
        }
        return result;
    }

    public static void setValue(NetworkBoundResource resource, Resource newValue) {
        // A value equal to the one already held is dropped, so observers do not run twice for it.
        if (!Objects.equals(resource.result.getValue(), newValue)) {
            resource.result.setValue(newValue);
        }
    }
}
