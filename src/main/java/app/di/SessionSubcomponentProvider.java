package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new PurchaseSubcomponentBuilder; a null component throws NullPointerException.
 */
public class SessionSubcomponentProvider implements Provider {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new PurchaseSubcomponentBuilder(null);
    }

    public SessionSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
