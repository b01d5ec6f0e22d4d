/*
 * Checks FactoryPools with a pool that keeps one item and a factory that counts what it makes.
 * Acquiring from an empty pool creates a new item. Release keeps one item and marks it recycled.
 * The next acquire hands that item back unmarked without creating another.
 */
package util.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    private static final class Item implements FactoryPools.Poolable {
        final PoolState.State state = new PoolState.State();

        @Override
        public PoolState.State getState() {
            return state;
        }
    }

    @Test
    public void releasedObjectsAreMarkedAndReused() {
        int[] created = {0};
        FactoryPools.FactoryPool<Item> pool = FactoryPools.create(1, () -> {
            created[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertEquals(2, created[0]);

        assertTrue(pool.release(first));
        assertTrue(first.state.recycled);
        // The pool already holds first, so release of second is refused.
        assertFalse(pool.release(second));

        // Acquire returns the kept item and clears its recycled mark; the factory count stays at
        // 2.
        assertSame(first, pool.acquire());
        assertFalse(first.state.recycled);
        assertEquals(2, created[0]);
    }
}
