package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ContactUsBuilder tied to the held LoginActivitySubcomponent.
 */
public class ContactUsSubcomponentProvider implements Provider {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return component.new ContactUsBuilder(null);
    }

    public ContactUsSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
