package app.di;

/**
 * Each get() returns a new LoginFragmentSubcomponent tied to the held LoginActivitySubcomponent
 * instance.
 */
public class LoginFragmentSubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new LoginFragmentSubcomponent(null);
    }

    public LoginFragmentSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
