/*
 * Factory for a set-registered NamedValue whose value is computed from the Android Context. When
 * the component container creates it, create fetches the Context, passes it to the resolver and
 * pairs the result with the fixed name in a SimpleNamedValue.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextNameProvider implements ComponentFactory<Object> {
    public final String name;
    public final ComponentRegistration.NameResolver resolver;

    @Override
    public final Object create(ComponentContainer container) {
        String nameValue = this.name;
        // The container hands out only the declared dependencies, here the Context.
        String resolved = this.resolver.resolve(container.get(Context.class));
        // Each create call builds a new SimpleNamedValue, and the resolver's string is passed
        // through unchanged.
        return new SimpleNamedValue(nameValue, resolved);
    }

    public ContextNameProvider(String name, ComponentRegistration.NameResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }
}
