package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new PaypalBuilder tied to the held PurchaseSubcomponent.
 */
public class CheckoutSubcomponentProvider implements Provider {
    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new PaypalBuilder(null);
    }

    public CheckoutSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
