/*
 * Checks that a freed object is the next one newObject returns, even after more objects were made
 * than the pool's size of 2.
 */
package jp.syrebex.and.logic;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PoolTest {

    @Test
    public void freedObjectsAreHandedOutAgainPastMaxSize() {
        Pool<Object> pool = new Pool<Object>(Object::new, 2, "test");
        Object[] made = {pool.newObject(), pool.newObject(), pool.newObject()};
        pool.free(made[2]);
        assertSame(made[2], pool.newObject());
    }
}
