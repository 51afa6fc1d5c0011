package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SignUpStep1Builder tied to the held LoginActivitySubcomponent.
 */
public class SignUpSubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpStep1Builder(null);
    }

    public SignUpSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
