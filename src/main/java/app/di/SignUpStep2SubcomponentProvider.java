package app.di;

/**
 * Each get() returns a new SignUpStep2Subcomponent tied to the held MainSubcomponent.
 */
public class SignUpStep2SubcomponentProvider implements ga.a_2 {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpStep2Subcomponent(null);
    }

    public SignUpStep2SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
