package app.registry;

/**
 * The plain NamedValue: a name and its value, fixed at construction.
 */
public final class SimpleNamedValue extends NamedValue {
    public final String name;
    public final String value;

    public SimpleNamedValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
