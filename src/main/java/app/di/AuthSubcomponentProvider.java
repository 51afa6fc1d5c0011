package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new LoginActivitySubcomponentBuilder; a null component throws NullPointerException.
 */
public class AuthSubcomponentProvider implements Provider {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new LoginActivitySubcomponentBuilder(null);
    }

    public AuthSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
