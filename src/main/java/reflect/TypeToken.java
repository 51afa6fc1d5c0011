/*
 * Captures a full generic Java type at runtime, either from the type argument of an anonymous
 * subclass such as new TypeToken<List<String>>(){} or from an explicit Type. The type is
 * canonicalized with Gson's type utilities, and its raw class and hash are cached. Equality
 * compares the canonical types, so tokens made either way for the same type are equal.
 */
package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final int hash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        // A subclass that gives no type argument, or a direct instance, has a plain Class as its
        // superclass, so there is no T to capture.
        if (genericSuperclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        // Assumes the subclass extends TypeToken directly, so the first actual type argument is T.
        Type canonical = $Gson$Types.canonicalize(((ParameterizedType) genericSuperclass).getActualTypeArguments()[0]);
        this.type = canonical;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonical);
        // Computed once, since the type is final.
        this.hash = this.type.hashCode();
    }

    public TypeToken(Type type) {
        Objects.requireNonNull(type);
        Type canonical = $Gson$Types.canonicalize(type);
        this.type = canonical;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonical);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses instanceof, so an anonymous subclass token equals a plain token for the same type.
        return (obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
