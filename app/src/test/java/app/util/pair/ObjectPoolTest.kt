/*
 * Tests a bounded pool that hands instances back last in, first out. release drops an instance
 * when the pool is full. tryRelease reports a full pool with false and throws for an instance
 * already pooled, and a capacity of zero is rejected.
 */
package app.util.pair

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ObjectPoolTest {

    @Test
    fun `acquire hands back the last released instance and null once empty`() {
        val pool = ObjectPool<StringBuilder>(2)
        val first = StringBuilder()
        val second = StringBuilder()
        pool.release(first)
        pool.release(second)
        // With a capacity of 2 this third instance is not stored, so only the two earlier
        // instances come back from acquire.
        pool.release(StringBuilder()) // full: dropped

        assertSame(second, pool.acquire())
        assertSame(first, pool.acquire())
        assertNull(pool.acquire())
    }

    @Test
    fun `tryRelease reports a full pool and refuses an instance already in it`() {
        val pool = ObjectPool<StringBuilder>(1)
        val instance = StringBuilder()

        assertTrue(pool.tryRelease(instance))
        // Releasing the same instance twice throws IllegalStateException instead of storing a
        // duplicate. The pool still holds one instance, so the fresh one below is refused with
        // false.
        assertThrows(IllegalStateException::class.java) { pool.tryRelease(instance) }
        assertFalse(pool.tryRelease(StringBuilder()))
    }

    @Test
    fun `a pool needs room for one instance`() {
        assertThrows(IllegalArgumentException::class.java) { ObjectPool<Any>(0) }
    }
}
