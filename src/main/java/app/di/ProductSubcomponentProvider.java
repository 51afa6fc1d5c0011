package app.di;

/**
 * Each get() returns a new ProductSubcomponent tied to the held PurchaseSubcomponent.
 */
public class ProductSubcomponentProvider implements ga.a_2 {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new ProductSubcomponent(null);
    }

    public ProductSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
