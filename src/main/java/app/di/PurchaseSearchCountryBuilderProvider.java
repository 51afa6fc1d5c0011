package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SearchCountryBuilder tied to the held PurchaseSubcomponent.
 */
public class PurchaseSearchCountryBuilderProvider implements Provider {

    public final AppComponent.PurchaseSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SearchCountryBuilder(null);
    }

    public PurchaseSearchCountryBuilderProvider(AppComponent.PurchaseSubcomponent component) {
        this.component = component;
    }
}
