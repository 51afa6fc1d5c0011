package app.di;

/**
 * Each get() returns a new SessionSubcomponent; a null component throws NullPointerException.
 */
public class SessionSubcomponentProvider implements ga.a_2 {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new SessionSubcomponent(null);
    }

    public SessionSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
