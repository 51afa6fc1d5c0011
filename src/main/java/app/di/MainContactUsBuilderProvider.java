package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ContactUsBuilder tied to the held MainSubcomponent.
 */
public class MainContactUsBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new ContactUsBuilder(null);
    }

    public MainContactUsBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
