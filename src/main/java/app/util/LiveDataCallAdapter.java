/*
 * Retrofit call adapter that turns each call into an ApiLiveData; LiveDataCallAdapterFactory
 * builds it with the body type.
 */
package app.util;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class LiveDataCallAdapter<R> implements CallAdapter<Object, Object> {

    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        // Retrofit uses this body type to pick the converter for the response.
        return this.responseType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        return new ApiLiveData(call);
    }
}
