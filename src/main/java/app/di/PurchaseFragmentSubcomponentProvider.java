package app.di;

/**
 * Each get() returns a new PurchaseFragmentSubcomponent tied to the held component.
 */
public class PurchaseFragmentSubcomponentProvider implements ga.a_2 {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new PurchaseFragmentSubcomponent(null);
    }

    public PurchaseFragmentSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
