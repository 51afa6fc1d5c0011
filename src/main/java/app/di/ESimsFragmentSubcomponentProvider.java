package app.di;

import javax.inject.Provider;

/**
 * Each get() returns a new ESimsBuilder tied to the held MainSubcomponent.
 */
public class ESimsFragmentSubcomponentProvider implements Provider {

    public final AppComponent.MainSubcomponent component;

    @Override
    public Object get() {
        return this.component.new ESimsBuilder(null);
    }

    public ESimsFragmentSubcomponentProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.component = mainSubcomponent;
    }
}
