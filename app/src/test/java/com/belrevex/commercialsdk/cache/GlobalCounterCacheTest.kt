/*
 * Tests a shared counter per ad slot name, read back as a String. An unknown slot reads "0" and
 * its first increase only registers it at 0. Each later increase adds one, slots count
 * independently, and reset clears every slot. The cache is a shared object, so the test resets it
 * first to keep counts from earlier tests out.
 */
package com.belrevex.commercialsdk.cache

import org.junit.Assert.assertEquals
import org.junit.Test

class GlobalCounterCacheTest {

    @Test
    fun `a new slot reads 0 and starts at 0, each increase adds one per slot, reset clears all`() {
        GlobalCounterCache.resetGlobalCounters()

        // The first increase of an unknown slot only registers it at 0.
        GlobalCounterCache.increaseGlobalCounter("FAN_BOX")
        assertEquals("0", GlobalCounterCache.getGlobalCounter("FAN_BOX"))
        GlobalCounterCache.increaseGlobalCounter("FAN_BOX")
        GlobalCounterCache.increaseGlobalCounter("FAN_BOX")
        // Three increases give "2" because the first only registered the slot at 0.
        assertEquals("2", GlobalCounterCache.getGlobalCounter("FAN_BOX"))

        assertEquals("0", GlobalCounterCache.getGlobalCounter("FAN_180_480"))
        GlobalCounterCache.increaseGlobalCounter("FAN_180_480")
        // Here a read came before the first increase, and that increase gives "1", unlike FAN_BOX
        // above, which read "0" after its first increase.
        assertEquals("1", GlobalCounterCache.getGlobalCounter("FAN_180_480"))
        assertEquals("2", GlobalCounterCache.getGlobalCounter("FAN_BOX"))

        GlobalCounterCache.resetGlobalCounters()
        assertEquals("0", GlobalCounterCache.getGlobalCounter("FAN_BOX"))
    }
}
