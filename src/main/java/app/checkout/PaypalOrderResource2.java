/*
 * Creates a PayPal order by posting the request, together with the given token, to the order URL
 * from ApiConfig. The reply comes back through a Ref.ObjectRef holder shared with the caller.
 * saveCallResult puts the reply in the holder and loadFromDb wraps the holder's current value in a
 * new LiveData, so the caller can read the reply from the holder once the request is done.
 * shouldFetch always returns true.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalOrderResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalOrderResource2 extends NetworkBoundResource<PostPaypalOrderResponse, PostPaypalOrderResponse> {
    public final Ref.ObjectRef<PostPaypalOrderResponse> result;
    public final PaypalRepository repository;
    /**
     * Sent unchanged as its own argument to postPaypalOrder, beside the request body.
     */
    public final String token;
    public final PostPaypalOrderRequest request;

    @Override
    public LiveData<ApiResponse<PostPaypalOrderResponse>> createCall() {
        // The URL comes from the shared ApiConfig, not from the request as in the capture call.
        return this.repository.mySimService.postPaypalOrder(
                ApiConfig.INSTANCE.getPaypalPostOrderUrl(), this.token, this.request);
    }

    @NotNull
    @Override
    public LiveData<PostPaypalOrderResponse> loadFromDb() {
        // Gives null while nothing has been stored in the holder.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostPaypalOrderResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostPaypalOrderResponse data) {
        return true;
    }

    public PaypalOrderResource2(PaypalRepository repository, Ref.ObjectRef<PostPaypalOrderResponse> result,
                                String token, PostPaypalOrderRequest request, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.token = token;
        this.request = request;
    }
}
