package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectAddressForPaymentBuilder tied to the held MainSubcomponent.
 */
public class MainSelectAddressForPaymentBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SelectAddressForPaymentBuilder(null);
    }

    public MainSelectAddressForPaymentBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
