package app.di;

/**
 * Each get() returns a new SignUpStep1Subcomponent tied to the held MainSubcomponent.
 */
public class SignUpStep1SubcomponentProvider implements ga.a_2 {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpStep1Subcomponent(null);
    }

    public SignUpStep1SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
