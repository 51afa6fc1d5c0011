package app.di;

/**
 * Each get() returns a new PaymentSubcomponent tied to the held PurchaseSubcomponent.
 */
public class PaymentSubcomponentProvider implements ga.a_2 {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new PaymentSubcomponent(null);
    }

    public PaymentSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
