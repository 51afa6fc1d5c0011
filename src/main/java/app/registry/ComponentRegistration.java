/*
 * Builds Firebase components that each add one NamedValue to the container's set of NamedValue
 * instances. createWithContext declares a required Context dependency and leaves the value to a
 * ContextNameProvider, which calls the resolver with that Context when the component is created.
 * createNamed registers a fixed name and value at once.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class ComponentRegistration {

    public interface NameResolver<T> {
        String resolve(T value);
    }

    public static Component<?> createWithContext(String componentName, NameResolver<Context> resolver) {
        Component.Builder builder = Component.intoSetBuilder(NamedValue.class);
        builder.add(Dependency.required(Context.class));
        builder.factory(new ContextNameProvider(componentName, resolver));
        return builder.build();
    }

    public static Component<?> createNamed(String componentName, String value) {
        SimpleNamedValue provider = new SimpleNamedValue(componentName, value);
        return Component.intoSet((NamedValue) provider, NamedValue.class);
    }
}
