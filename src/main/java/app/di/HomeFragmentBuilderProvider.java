package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new HomeFragmentBuilder tied to the held MainSubcomponent.
 */
public class HomeFragmentBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new HomeFragmentBuilder(null);
    }

    public HomeFragmentBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
