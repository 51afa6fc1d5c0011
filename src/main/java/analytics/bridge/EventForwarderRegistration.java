/*
 * Stores the sink and registers with the SDK an EventForwarder that delivers events to it.
 */
package analytics.bridge;

import m5.a_2;

public final class EventForwarderRegistration {
    public final a_2.b_2 sink;

    public EventForwarderRegistration(t3.a_2 sdk, a_2.b_2 sink) {
        this.sink = sink;
        sdk.a(new EventForwarder(this));
    }
}
