package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SelectAddressForPaymentBuilder tied to the held PurchaseSubcomponent.
 */
public class OrderSubcomponentProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;


    @Override
    public Object get() {
        return component.new SelectAddressForPaymentBuilder(null);
    }

    public OrderSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
