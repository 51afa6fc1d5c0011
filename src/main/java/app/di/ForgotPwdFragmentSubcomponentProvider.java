package app.di;

/**
 * Each get() returns a new ForgotPwdFragmentSubcomponent tied to the held
 * LoginActivitySubcomponent.
 */
public class ForgotPwdFragmentSubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new ForgotPwdFragmentSubcomponent(null);
    }

    public ForgotPwdFragmentSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
