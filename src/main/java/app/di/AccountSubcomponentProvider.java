package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new MainSubcomponentBuilder; a null component throws NullPointerException.
 */
public class AccountSubcomponentProvider implements Provider {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new MainSubcomponentBuilder(null);
    }

    public AccountSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
