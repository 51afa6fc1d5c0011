package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectAddressBuilder tied to the held MainSubcomponent.
 */
public class MainSelectAddressBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SelectAddressBuilder(null);
    }

    public MainSelectAddressBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
