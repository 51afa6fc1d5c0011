package app.di;

/**
 * Each get() returns a new SignUpSubcomponent tied to the held LoginActivitySubcomponent.
 */
public class SignUpSubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpSubcomponent(null);
    }

    public SignUpSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
