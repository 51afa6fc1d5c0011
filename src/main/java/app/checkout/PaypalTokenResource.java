/*
 * Requests a PayPal token from the token URL in ApiConfig and keeps the reply in a Ref.ObjectRef
 * holder shared with the caller. saveCallResult fills the holder and loadFromDb wraps its current
 * value in a new LiveData. shouldFetch always returns true, so each run posts a new request.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalTokenResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class PaypalTokenResource extends NetworkBoundResource<PostPaypalTokenResponse, PostPaypalTokenResponse> {
    public final Ref.ObjectRef<PostPaypalTokenResponse> result;
    public final PaypalRepository repository;
    public final PostPaypalTokenRequest request;

    @Override
    public LiveData<ApiResponse<PostPaypalTokenResponse>> createCall() {
        // Only the grant type is taken from the request; no other field of it is sent.
        return this.repository.mySimService.postPaypalToken(ApiConfig.INSTANCE.getPaypalTokenUrl(),
                this.request.getGrantType());
    }

    @NotNull
    @Override
    public LiveData<PostPaypalTokenResponse> loadFromDb() {
        // Null until a token reply has been saved, unless the holder came in filled.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostPaypalTokenResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Overwrites the holder, so after several runs the caller sees only the newest reply.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostPaypalTokenResponse data) {
        return true;
    }

    public PaypalTokenResource(PaypalRepository repository,
                               Ref.ObjectRef<PostPaypalTokenResponse> result, PostPaypalTokenRequest request,
                               AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
    }

}
