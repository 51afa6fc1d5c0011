/*
 * Compares Comparable values in natural order through one shared instance, whose reverse is
 * DescendingComparator.DESCENDING.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public int compare(Object first, Object second) {
        Comparable comparable = (Comparable) first;
        Comparable other = (Comparable) second;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        // Example: compare(1, 2) returns a negative value. A null argument throws from the checks
        // before compareTo runs.
        return comparable.compareTo(other);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return DescendingComparator.DESCENDING;
    }
}
