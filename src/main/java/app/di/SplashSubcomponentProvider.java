package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SplashSubcomponentBuilder; a null component throws NullPointerException.
 */
public class SplashSubcomponentProvider implements Provider {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new SplashSubcomponentBuilder(null);
    }

    public SplashSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
