package app.di;

/**
 * Each get() returns a new ESimsSubcomponent tied to the held LoginActivitySubcomponent.
 */
public class ESimsSubcomponentProvider implements ga.a_2 {
    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new ESimsSubcomponent(null);
    }

    public ESimsSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
