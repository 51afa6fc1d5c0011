package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ViewProfileBuilder tied to the held MainSubcomponent.
 */
public class ViewProfileBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new ViewProfileBuilder(null);
    }

    public ViewProfileBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
