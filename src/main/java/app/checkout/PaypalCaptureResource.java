/*
 * Sends a capture request for a PayPal order and hands the reply back through a Ref.ObjectRef
 * holder owned by the caller instead of a database. saveCallResult stores the whole reply in that
 * holder, and loadFromDb wraps the holder's current value in a new LiveData. shouldFetch always
 * returns true, so the capture is posted every time the resource runs.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalCaptureResource extends NetworkBoundResource<PostPaypalCaptureResponse, PostPaypalCaptureResponse> {
    public final Ref.ObjectRef<PostPaypalCaptureResponse> result;
    public final PaypalRepository repository;
    public final PostPaypalCaptureRequest request;
    public final String orderId;

    @Override
    public LiveData<ApiResponse<PostPaypalCaptureResponse>> createCall() {
        // The target URL is read from the request object itself, and the order id and the request
        // body are passed alongside it.
        return this.repository.mySimService.postPaypalCapture(this.request.getUrl(),
                this.orderId, this.request);
    }

    @NotNull
    @Override
    public LiveData<PostPaypalCaptureResponse> loadFromDb() {
        // Null until a reply has been saved, unless the caller's holder already held a value.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostPaypalCaptureResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Replaces any earlier value in the holder with the full reply.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostPaypalCaptureResponse data) {
        return true;
    }

    public PaypalCaptureResource(PaypalRepository repository,
                                 Ref.ObjectRef<PostPaypalCaptureResponse> result, PostPaypalCaptureRequest request,
                                 String orderId, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
        this.orderId = orderId;
    }
}
