package app.di;

/**
 * Each get() returns a new CartSubcomponent tied to the held PurchaseSubcomponent.
 */
public class CartSubcomponentProvider implements ga.a_2 {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new CartSubcomponent(null);
    }

    public CartSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
