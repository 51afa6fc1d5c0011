package app.di;

/**
 * Each get() returns a new SplashSubcomponent; a null component throws NullPointerException.
 */
public class SplashSubcomponentProvider implements ga.a_2 {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new SplashSubcomponent(null);
    }

    public SplashSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
