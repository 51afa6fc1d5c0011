package app.registry;

/**
 * A named value that ComponentRegistration puts into the set of registered values (the missing
 * base type of SimpleNamedValue).
 */
public abstract class NamedValue {
}
