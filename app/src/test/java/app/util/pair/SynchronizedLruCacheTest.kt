/*
 * Checks that release blocks on the pool's lock. While the test holds lock, the releasing thread
 * is still alive after 500 ms, and once the lock is freed the released instance comes back from
 * acquire.
 */
package app.util.pair

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SynchronizedLruCacheTest {

    @Test
    fun `release waits for the pool's lock like acquire and tryRelease`() {
        val pool = SynchronizedLruCache()
        val instance = Any()
        val releasing = Thread { pool.release(instance) }

        synchronized(pool.lock) {
            releasing.start()
            // join with a timeout only waits; the thread is still alive because release is blocked
            // on the lock this block holds.
            releasing.join(500)
            assertTrue(releasing.isAlive)
        }
        releasing.join()

        assertSame(instance, pool.acquire())
    }
}
