package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new SearchCountryBuilder tied to the held LoginActivitySubcomponent
 * instance.
 */
public class SearchCountrySubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new SearchCountryBuilder(null);
    }

    public SearchCountrySubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
