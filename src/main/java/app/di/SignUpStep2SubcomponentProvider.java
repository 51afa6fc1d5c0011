package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new QrcodeBuilder tied to the held MainSubcomponent.
 */
public class SignUpStep2SubcomponentProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new QrcodeBuilder(null);
    }

    public SignUpStep2SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
