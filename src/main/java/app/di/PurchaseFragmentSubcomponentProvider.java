package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new PurchaseBuilder tied to the held component.
 */
public class PurchaseFragmentSubcomponentProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return component.new PurchaseBuilder(null);
    }

    public PurchaseFragmentSubcomponentProvider(AppComponent.PurchaseSubcomponent purchaseSubcomponent) {
        this.component = purchaseSubcomponent;
    }
}
