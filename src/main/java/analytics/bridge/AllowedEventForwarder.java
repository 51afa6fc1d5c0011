/*
 * Analytics SDK listener that lets through only events whose name is in the owning EventAllowList.
 * For each such event it sends the sink a bundle under code 2. The bundle holds the name under
 * "events", replaced by t4_2.a's result when that result is non-null.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.Set;

import t3.a_2;

import u3.t4_2;

public final class AllowedEventForwarder implements a_2.a_3 {
    public final EventAllowList filter;

    public AllowedEventForwarder(EventAllowList eventAllowList) {
        this.filter = eventAllowList;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        // Other names are dropped; the set starts empty, so nothing is forwarded until names are
        // added to it.
        if (this.filter.allowedEvents.contains(name)) {
            Bundle bundle = new Bundle();
            Set<String> set = EventNames.excluded;
            String mapped = t4_2.a(name);
            if (mapped == null) {
                mapped = name;
            }
            bundle.putString("events", mapped);
            ((r5.c_2) this.filter.sink).a(2, bundle);
        }
    }
}
