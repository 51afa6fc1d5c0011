/*
 * Exposes a Java Iterable as a Kotlin Sequence; each iterator() call asks the wrapped iterable for
 * a fresh iterator.
 */
package collect;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class WrappedIterable implements Sequence<Object> {
    public final Iterable iterable;

    public WrappedIterable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator<Object> iterator() {
        return this.iterable.iterator();
    }
}
