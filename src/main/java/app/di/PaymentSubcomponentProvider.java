package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new CreditCardBuilder tied to the held PurchaseSubcomponent.
 */
public class PaymentSubcomponentProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new CreditCardBuilder(null);
    }

    public PaymentSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
