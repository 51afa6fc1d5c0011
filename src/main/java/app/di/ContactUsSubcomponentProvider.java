package app.di;

/**
 * Each get() returns a new ContactUsSubcomponent tied to the held LoginActivitySubcomponent.
 */
public class ContactUsSubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new ContactUsSubcomponent(null);
    }

    public ContactUsSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
