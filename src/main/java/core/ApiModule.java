package core;

/**
 * The application's module instance: the component only null-checks it before each provision.
 */
public final class ApiModule {
}
