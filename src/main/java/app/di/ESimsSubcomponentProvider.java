package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SignUpStep2Builder tied to the held LoginActivitySubcomponent.
 */
public class ESimsSubcomponentProvider implements Provider {
    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new SignUpStep2Builder(null);
    }

    public ESimsSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
