package app.di;

/**
 * Each get() returns a new CheckoutSubcomponent tied to the held PurchaseSubcomponent.
 */
public class CheckoutSubcomponentProvider implements ga.a_2 {
    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new CheckoutSubcomponent(null);
    }

    public CheckoutSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
