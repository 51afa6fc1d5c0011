package app.registry;

import okhttp3.Route;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Set of registered values. Only unregister holds the instance lock, and the public routes field
 * can be reached without it.
 */
public class RouteRegistry {

    public final Set<Route> routes;
    public static volatile RouteRegistry instance;

    // Kind 1 keeps insertion order, any other kind uses an unordered set
    public RouteRegistry(int kind) {
        if (kind != 1) {
            this.routes = new HashSet<>();
            return;
        }
        this.routes = new LinkedHashSet<>();
    }

    // Unregister a specific route
    public synchronized void unregister(Route route) {
        Intrinsics.checkParameterIsNotNull(route, "route");
        // Removing a route that is not in the set leaves the set unchanged.
        routes.remove(route);
    }
}
