package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new StoreIntermediaryBuilder tied to the held MainSubcomponent.
 */
public class SignUpStep1SubcomponentProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new StoreIntermediaryBuilder(null);
    }

    public SignUpStep1SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
