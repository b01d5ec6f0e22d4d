// Stand-in for kotlin-reflect's MemoizedFunctionToNotNull (its R8-merged users can't call the real one).
package storage;

import kotlin.jvm.functions.Function1;

public interface CachedFunction<K, V> extends Function1<K, V> {
}
