package app.di;

/**
 * Each get() returns a new AuthSubcomponent; a null component throws NullPointerException.
 */
public class AuthSubcomponentProvider implements ga.a_2 {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new AuthSubcomponent(null);
    }

    public AuthSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
