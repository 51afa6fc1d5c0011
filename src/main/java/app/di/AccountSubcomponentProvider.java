package app.di;

/**
 * Each get() returns a new AccountSubcomponent; a null component throws NullPointerException.
 */
public class AccountSubcomponentProvider implements ga.a_2 {

    public final AppComponent component;

    @Override
    public Object get() {
        return this.component.new AccountSubcomponent(null);
    }

    public AccountSubcomponentProvider(AppComponent mySimComponent) {
        this.component = mySimComponent;
    }
}
