package app.di;

/**
 * Each get() returns a new OrderSubcomponent tied to the held PurchaseSubcomponent.
 */
public class OrderSubcomponentProvider implements ga.a_2 {

    public final AppComponent.PurchaseSubcomponent component;


    @Override
    public Object get() {
        return component.new OrderSubcomponent(null);
    }

    public OrderSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
