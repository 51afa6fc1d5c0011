package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ForgotPwdBuilder tied to the held
 * LoginActivitySubcomponent.
 */
public class ForgotPwdFragmentSubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new ForgotPwdBuilder(null);
    }

    public ForgotPwdFragmentSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
