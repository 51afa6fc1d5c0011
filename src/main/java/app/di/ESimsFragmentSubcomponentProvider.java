package app.di;

/**
 * Each get() returns a new ESimsFragmentSubcomponent tied to the held MainSubcomponent.
 */
public class ESimsFragmentSubcomponentProvider implements ga.a_2 {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new ESimsFragmentSubcomponent(null);
    }

    public ESimsFragmentSubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
