package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new EditAddressBuilder tied to the held MainSubcomponent.
 */
public class MainEditAddressBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new EditAddressBuilder(null);
    }

    public MainEditAddressBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
