package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectAddressBuilder tied to the held PurchaseSubcomponent.
 */
public class CartSubcomponentProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new SelectAddressBuilder(null);
    }

    public CartSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
