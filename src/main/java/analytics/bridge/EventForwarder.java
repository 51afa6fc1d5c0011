/*
 * Analytics SDK listener that repackages each eligible event as a bundle of name, timestamp and
 * params and passes it to the registration's sink under code 3.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import t3.a_2;

public final class EventForwarder implements a_2.a_3 {
    public final EventForwarderRegistration registration;

    public EventForwarder(EventForwarderRegistration eventForwarderRegistration) {
        this.registration = eventForwarderRegistration;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        // Skips events with a null origin or an origin of "crash", and then any name listed in
        // EventNames.excluded; only the remaining events reach the sink.
        if (origin != null && !origin.equals("crash")) {
            Set<String> set = EventNames.excluded;
            if (((HashSet) set).contains(name)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", timestampMillis);
            bundle.putBundle("params", params);
            ((r5.c_2) this.registration.sink).a(3, bundle);
        }
    }
}
