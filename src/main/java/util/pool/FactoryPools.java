/*
 * Wraps an androidx SynchronizedPool so that acquire never comes back empty: it takes a pooled
 * object if one exists, otherwise it builds one with the Factory. Objects implementing Poolable
 * have their PoolState recycled flag set on release and cleared on acquire. Each released object
 * passes through the Resetter first. The static create method builds such a pool with a no-op
 * resetter.
 */
package util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class FactoryPools {
    public static final Resetter<Object> noopResetter = new Resetter<Object>() {
        @Override
        public final void reset(Object object) {
        }
    };

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        PoolState.State getState();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        @Override
        public final boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable) t).getState().recycled = true;
            }
            // The reset and the recycled flag apply even if the pool then rejects the object, for
            // example when it already holds its maximum count.
            resetter.reset(t);
            return pool.release(t);
        }

        @Override
        public final T acquire() {
            T acquire = pool.acquire();
            if (acquire == null) {
                // Pool is empty, build a fresh instance
                acquire = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + acquire.getClass());
                }
            }
            // The flag is cleared both for reused objects and for ones the factory just built.
            if (acquire instanceof Poolable) {
                ((Poolable) acquire).getState().recycled = false;
            }
            return acquire;
        }

        public FactoryPool(SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
    }

    /**
     * i is passed straight to SynchronizedPool; the no-op resetter is used.
     */
    public static <T> FactoryPool<T> create(int i, Factory<T> factory) {
        // i is the maximum number of idle objects kept; androidx rejects values of zero or less
        // with IllegalArgumentException.
        SynchronizedPool base = new SynchronizedPool(i);
        Resetter resetter = noopResetter;
        return new FactoryPool(base, factory, resetter);
    }
}
