package app.registry;

import android.content.Context;

import components.InstanceContainer;
import components.InstanceFactory;
import components.RestrictedContainer;

/**
 * Factory for a SimpleNamedValue. The name is fixed at construction, and the value is computed on
 * each create call from the container's Context.
 */
public final class ContextNameProvider implements InstanceFactory {
    public final String name;
    public final ComponentRegistration.NameResolver resolver;

    @Override
    public final Object create(InstanceContainer container) {
        String nameValue = this.name;
        // The container must be a RestrictedContainer, or this cast throws ClassCastException
        // before the resolver runs.
        String resolved = this.resolver.resolve((Context) ((RestrictedContainer) container).get(Context.class));
        return new SimpleNamedValue(nameValue, resolved);
    }

    public ContextNameProvider(String name, ComponentRegistration.NameResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }
}
