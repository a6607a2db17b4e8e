package app.util.pair

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SynchronizedLruCacheTest {
    @Test
    fun `hands back the last released object first and refuses a thirteenth`() {
        val cache = SynchronizedLruCache()
        val items = List(12) { Any() }
        items.forEach { assertTrue(cache.tryRelease(it)) }
        assertFalse(cache.tryRelease(Any()))
        assertSame(items[11], cache.acquire())
        assertSame(items[10], cache.acquire())
    }

    @Test(expected = IllegalStateException::class)
    fun `releasing the same object twice fails`() {
        val cache = SynchronizedLruCache()
        val item = Any()
        cache.tryRelease(item)
        cache.tryRelease(item)
    }

    @Test
    fun `an empty cache gives null`() {
        assertNull(SynchronizedLruCache().acquire())
    }
}
