package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new LoginFragmentBuilder tied to the held LoginActivitySubcomponent
 * instance.
 */
public class LoginFragmentSubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new LoginFragmentBuilder(null);
    }

    public LoginFragmentSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
