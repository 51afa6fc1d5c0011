package app.di;

/**
 * Each get() returns a new SearchCountrySubcomponent tied to the held LoginActivitySubcomponent
 * instance.
 */
public class SearchCountrySubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new SearchCountrySubcomponent(null);
    }

    public SearchCountrySubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
