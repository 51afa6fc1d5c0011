package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SearchCountryBuilder tied to the held MainSubcomponent.
 */
public class MainSearchCountryBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SearchCountryBuilder(null);
    }

    public MainSearchCountryBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
