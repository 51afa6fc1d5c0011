/*
 * Compares Comparable values in reverse natural order through one shared instance, whose reverse
 * is AscendingComparator.ASCENDING.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public int compare(Object first, Object second) {
        Comparable comparable = (Comparable) first;
        Comparable other = (Comparable) second;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(other, "b");
        // The arguments are swapped: compare(1, 2) evaluates 2.compareTo(1), which is positive, so
        // larger values sort first.
        return other.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return AscendingComparator.ASCENDING;
    }
}
