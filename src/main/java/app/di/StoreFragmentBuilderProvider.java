package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new DashboardFragmentBuilder tied to the held MainSubcomponent.
 */
public class StoreFragmentBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new DashboardFragmentBuilder(null);
    }

    public StoreFragmentBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
