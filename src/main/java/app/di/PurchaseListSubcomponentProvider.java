package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SignUpStep3Builder tied to the held LoginActivitySubcomponent
 * instance.
 */
public class PurchaseListSubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpStep3Builder(null);
    }

    public PurchaseListSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
