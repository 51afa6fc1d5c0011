/*
 * Handles a successful API response for a ResponseObserver's resource. It saves the body on
 * whichever thread runs this task. Then, on the main thread, it observes loadFromDb and publishes
 * each value as a success. The order matters because the holder-based resources read the saved
 * body in loadFromDb.
 */
package app.checkout;

import androidx.lifecycle.Observer;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.ApiSuccessResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessDispatcher implements Runnable {

    @Override
    public final void run(){
        NetworkBoundResource networkBoundResource = owner.resource;
        // The cast assumes a success response; any other ApiResponse type throws a
        // ClassCastException.
        ApiSuccessResponse apiResponse = (ApiSuccessResponse) response;
        Objects.requireNonNull(networkBoundResource);
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        networkBoundResource.saveCallResult(apiResponse.getBody());
        // Reload from the database on the main thread once the result is saved
        owner.resource.appExecutors.mainThread.execute(new Runnable() {
            @Override
            public final void run() {
                NetworkBoundResource resource = SuccessDispatcher.this.owner.resource;
                // Each value that loadFromDb emits, now or later, is set on the result as a
                // success.
                resource.result.addSource(resource.loadFromDb(), new Observer<Object>() {
                    @Override
                    public final void onChanged(Object value) {
                        NetworkBoundResource.setValue(SuccessDispatcher.this.owner.resource, Resource.Companion.success(value));
                    }
                });
            }
        });
    }

    public SuccessDispatcher(ResponseObserver responseObserver, ApiResponse<?> apiResponse) {
        owner = responseObserver;
        response = apiResponse;
    }

    public final ResponseObserver owner;
    public final ApiResponse<?> response;
}
