/*
 * Wraps one Retrofit call as LiveData that starts the call when an observer first becomes active
 * and posts a single ApiResponse built from the response or the error. LiveDataCallAdapter creates
 * one per adapted call, so each instance runs its call at most once.
 */
package app.util;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiLiveData extends LiveData<ApiResponse<Object>> {
    public final Call<Object> call;
    /**
     * Flips to true on the first activation and never back, so a second observer or a later
     * reactivation does not re-enqueue the call.
     */
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiLiveData(Call<Object> call) {
        super();
        this.call = call;
    }

    @Override
    protected void onActive() {
        // compareAndSet lets the call start at most once, even if onActive runs again.
        if (started.compareAndSet(false, true)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call,
                                       Response<Object> response) {
                    try {
                        // postValue can be called from any thread. If building the wrapper from
                        // the response throws IOException, that exception is posted instead, so
                        // each path still posts one value.
                        postValue(ApiResponse.Companion.create(response));
                    } catch (IOException e) {
                        postValue(ApiResponse.Companion.create(e));
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable throwable) {
                    postValue(ApiResponse.Companion.create(throwable));
                }
            });
        }
    }
}
