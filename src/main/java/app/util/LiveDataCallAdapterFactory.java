/*
 * Retrofit factory that accepts service return types of the form LiveData<ApiResponse<T>> and
 * supplies a LiveDataCallAdapter for body type T. It rejects malformed LiveData types and leaves
 * all others to other factories.
 */
package app.util;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null for other raw types lets Retrofit try the next factory.
        Class rawType = getRawType(type);
        if (LiveData.class.equals(rawType)) {
            // For LiveData<ApiResponse<User>>, resType is ApiResponse<User> and bodyType below
            // becomes User. A bare LiveData fails this cast.
            Type resType = getParameterUpperBound(0, (ParameterizedType) type);
            Class rawResType = getRawType(resType);
            if (ApiResponse.class.equals(rawResType)) {
                if (resType instanceof ParameterizedType) {
                    Type bodyType = getParameterUpperBound(0, (ParameterizedType) resType);
                    LiveDataCallAdapter result = new LiveDataCallAdapter(bodyType);
                    return result;
                }

                throw new IllegalArgumentException("resource must be parameterized");

            }

            throw new IllegalArgumentException("type must be a resource");

        }

        return null;

    }
}
