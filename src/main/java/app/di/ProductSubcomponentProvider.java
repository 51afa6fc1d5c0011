package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new EditAddressBuilder tied to the held PurchaseSubcomponent.
 */
public class ProductSubcomponentProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new EditAddressBuilder(null);
    }

    public ProductSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
