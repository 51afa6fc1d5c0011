package app.di;

/**
 * Type of the unused marker parameter of the component's and builders' constructors; always null.
 */
public final class SplashBuilderProvider {
}
