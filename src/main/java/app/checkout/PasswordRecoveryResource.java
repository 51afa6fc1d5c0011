/*
 * Runs one network call per start: the holder's current element is the first local value,
 * shouldFetch is always true, and the reply is written back into the same holder.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Asks the shop to send a password reset mail. The url already carries the email; the raw reply
 * goes into the caller's holder.
 */
public final class PasswordRecoveryResource extends NetworkBoundResource<Object, Object> {
    public final CustomerRepository repository;
    public final Ref.ObjectRef<Object> result;
    public final String url;

    @Override
    public LiveData<ApiResponse<Object>> createCall() {
        return this.repository.mySimService.postPasswordRecovery(this.url);
    }

    @Override
    public LiveData<Object> loadFromDb() {
        // A fresh LiveData around the holder's element; the value only triggers the fetch, since
        // shouldFetch ignores it.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Kotlin null check: a null reply throws instead of clearing the holder.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(Object data) {
        return true;
    }

    public PasswordRecoveryResource(CustomerRepository repository, Ref.ObjectRef<Object> result,
                                    String url, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.url = url;
    }
}
