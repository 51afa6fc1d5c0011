package app.registry;

import android.content.Context;

import components.ComponentDependency;
import components.ComponentSpec;
import components.ValueFactory;

public class ComponentRegistration {

    public interface NameResolver<T> {
        String resolve(T value);
    }

    /**
     * Registers a NamedValue whose value is resolved from a Context. The Context dependency is
     * declared so the container can supply it to ContextNameProvider.
     */
    public static ComponentSpec<?> createWithContext(String componentName, NameResolver<Context> resolver) {
        ComponentSpec.Builder builder = ComponentSpec.builder(NamedValue.class);
        builder.kind = 1;
        builder.addDependency(new ComponentDependency(Context.class, 1, 0));
        builder.factory = new ContextNameProvider(componentName, resolver);
        return builder.build();
    }

    /**
     * Registers a NamedValue with a fixed value. It is built once here and handed to the factory,
     * so every lookup gets that same instance.
     */
    public static ComponentSpec<?> createNamed(String componentName, String value) {
        SimpleNamedValue provider = new SimpleNamedValue(componentName, value);
        ComponentSpec.Builder builder = ComponentSpec.builder(NamedValue.class);
        builder.kind = 1;
        builder.factory = new ValueFactory(provider, 0);
        return builder.build();
    }
}
