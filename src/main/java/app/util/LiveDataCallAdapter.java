package app.util;

import java.lang.reflect.Type;

public final class LiveDataCallAdapter<R> implements sb.c_2 {

    public final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type b() {
        return this.responseType;
    }

    @Override
    public Object a(sb.b_2 call) {
        // Each call is wrapped in a new ApiLiveData, which starts the request later.
        return new ApiLiveData(call);
    }
}
