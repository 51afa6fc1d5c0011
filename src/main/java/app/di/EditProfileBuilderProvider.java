package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new EditProfileBuilder tied to the held MainSubcomponent.
 */
public class EditProfileBuilderProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new EditProfileBuilder(null);
    }

    public EditProfileBuilderProvider(AppComponent.MainSubcomponent component) {
        this.component = component;
    }
}
