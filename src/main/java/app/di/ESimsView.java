package app.di;

/**
 * Marks the fragments that ActivityInjectionCallbacks injects when they attach.
 */
public interface ESimsView {
}
