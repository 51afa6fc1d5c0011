package app.util;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import sb.z_2;

public final class ApiLiveData extends LiveData<ApiResponse<Object>> {
    public final sb.b_2 call;
    public AtomicBoolean started = new AtomicBoolean(false);

    public ApiLiveData(sb.b_2 call) {
        super();
        this.call = call;
    }

    @Override
    public void g() {
        // compareAndSet lets the call start at most once, even if g runs again.
        if (started.compareAndSet(false, true)) {
            call.H(new sb.d_2<Object>() {
                @Override
                public void onResponse(sb.b_2<Object> call,
                                       z_2<Object> response) {
                    // Success and failure both become an ApiResponse value, so observers never see
                    // a thrown error.
                    i(ApiResponse.Companion.create(response));
                }

                @Override
                public void onFailure(sb.b_2<Object> call, Throwable throwable) {
                    i(ApiResponse.Companion.create(throwable));
                }
            });
        }
    }
}
