package app.util;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import sb.b0_2;
import sb.f0_2;

public final class LiveDataCallAdapterFactory extends sb.c_2.a_2 {

    @Override
    public sb.c_2<?, ?> a(Type type, Annotation[] annotations, b0_2 retrofit) {
        Class rawType = f0_2.f(type);
        if (LiveData.class.equals(rawType)) {
            // Example: LiveData<ApiResponse<User>> gives ApiResponse<User> here and User as the
            // body type.
            Type resType = f0_2.e(0, (ParameterizedType) type);
            Class rawResType = f0_2.f(resType);
            if (ApiResponse.class.equals(rawResType)) {
                if (resType instanceof ParameterizedType) {
                    Type bodyType = f0_2.e(0, (ParameterizedType) resType);
                    LiveDataCallAdapter result = new LiveDataCallAdapter(bodyType);
                    return result;
                }

                // A raw ApiResponse carries no body type to read.
                throw new IllegalArgumentException("resource must be parameterized");

            }

            throw new IllegalArgumentException("type must be a resource");

        }

        // Return types other than LiveData are declined with null.
        return null;

    }
}
