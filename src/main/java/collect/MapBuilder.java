package collect;

import java.util.Iterator;
import java.util.Map;

import tuples.ValuePair;

import util.FragmentUtilsKt;

public class MapBuilder extends FragmentUtilsKt {
    /**
     * Pairs are put in iteration order; for duplicate keys the later pair replaces the earlier.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M fillMap(Iterable<? extends ValuePair<? extends K, ? extends V>> iterable, M m) {
        Iterator<? extends ValuePair<? extends K, ? extends V>> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            ValuePair<? extends K, ? extends V> pair = iterator.next();
            m.put(pair.first, pair.second);
        }
        // Returns the same map passed in.
        return m;
    }
}
