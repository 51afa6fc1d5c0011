/*
 * Holds the sink and the mutable set of event names that AllowedEventForwarder lets through, and
 * registers that forwarder with the SDK when constructed.
 */
package analytics.bridge;

import java.util.HashSet;
import java.util.Set;

import m5.a_2;

public final class EventAllowList {
    public final a_2.b_2 sink;
    public final Set<String> allowedEvents;

    public EventAllowList(t3.a_2 sdk, a_2.b_2 sink) {
        this.sink = sink;
        sdk.a(new AllowedEventForwarder(this));
        this.allowedEvents = new HashSet<>();
    }
}
