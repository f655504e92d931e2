// Stand-in for the minified name of Firebase's database.collection.ImmutableSortedMap: l (insert) returns a
// new map; entries iterate in key order.
package y6;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class c_2<K, V> implements Iterable<Map.Entry<K, V>> {
    private final TreeMap<K, V> map;

    public c_2(Comparator<? super K> comparator) {
        this.map = new TreeMap<>(comparator);
    }

    private c_2(TreeMap<K, V> map) {
        this.map = map;
    }

    public c_2<K, V> l(K key, V value) {
        TreeMap<K, V> copy = new TreeMap<>(map);
        copy.put(key, value);
        return new c_2<>(copy);
    }

    public int size() {
        return map.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return Collections.unmodifiableMap(map).entrySet().iterator();
    }
}
