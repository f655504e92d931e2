// Stand-in for com.google.firebase.database.collection.ImmutableSortedMap (not served): insert returns a new
// map; entries iterate in key order.
package com.google.firebase.database.collection;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Offers only insert, size and iteration; the library's map also has get, remove and containsKey.
 */
public final class ImmutableSortedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final TreeMap<K, V> map;

    public ImmutableSortedMap(Comparator<? super K> comparator) {
        this.map = new TreeMap<>(comparator);
    }

    private ImmutableSortedMap(TreeMap<K, V> map) {
        this.map = map;
    }

    public ImmutableSortedMap<K, V> insert(K key, V value) {
        TreeMap<K, V> copy = new TreeMap<>(map);
        copy.put(key, value);
        return new ImmutableSortedMap<>(copy);
    }

    public int size() {
        return map.size();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return Collections.unmodifiableMap(map).entrySet().iterator();
    }
}
