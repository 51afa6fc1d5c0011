package app.di;

/**
 * Each get() returns a new SignUpStep3Subcomponent tied to the held MainSubcomponent.
 */
public class SignUpStep3SubcomponentProvider implements ga.a_2
{
    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new SignUpStep3Subcomponent(null);
    }

    public SignUpStep3SubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
