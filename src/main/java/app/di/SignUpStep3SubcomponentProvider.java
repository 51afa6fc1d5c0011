package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ProfileBuilder tied to the held MainSubcomponent.
 */
public class SignUpStep3SubcomponentProvider implements Provider
{
    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new ProfileBuilder(null);
    }

    public SignUpStep3SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
