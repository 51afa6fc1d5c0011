package app.di;

/**
 * Each get() returns a new PurchaseListSubcomponent tied to the held LoginActivitySubcomponent
 * instance.
 */
public class PurchaseListSubcomponentProvider implements ga.a_2 {

    public final AppComponent.LoginActivitySubcomponent component;

    @Override
    public Object get() {
        return this.component.new PurchaseListSubcomponent(null);
    }

    public PurchaseListSubcomponentProvider(AppComponent.LoginActivitySubcomponent loginActivitySubcomponent) {
        this.component = loginActivitySubcomponent;
    }
}
