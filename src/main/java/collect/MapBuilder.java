/*
 * Puts each pair of an iterable into the given map, first as key and second as value, and returns
 * that same map; a later pair overwrites an earlier one with an equal key.
 */
package collect;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

public class MapBuilder {
    public static final <K, V, M extends Map<? super K, ? super V>> M fillMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M m) {
        Iterator<? extends Pair<? extends K, ? extends V>> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Pair<? extends K, ? extends V> pair = iterator.next();
            m.put(pair.getFirst(), pair.getSecond());
        }
        return m;
    }
}
