// Stand-in for kotlin-reflect's StorageManager (its R8-merged users can't call the real one):
// functions that compute a value once per key.
package storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

public class CacheManager {
    public <K, V> CachedFunction<K, V> createCache(Function1<? super K, ? extends V> compute) {
        return new CachingFunction<>(compute);
    }

    public static class CachingFunction<K, V> implements CachedFunction<K, V> {
        private final ConcurrentHashMap<K, V> values = new ConcurrentHashMap<>();
        private final Function1<? super K, ? extends V> compute;

        CachingFunction(Function1<? super K, ? extends V> compute) {
            this.compute = compute;
        }

        @Override
        public V invoke(K key) {
            return values.computeIfAbsent(key, compute::invoke);
        }
    }
}
