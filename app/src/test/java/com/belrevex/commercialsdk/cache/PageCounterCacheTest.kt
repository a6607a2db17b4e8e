/*
 * Tests counters kept per page and ad slot name, read back as a String. A slot never increased
 * reads "1", the first increase starts it at 1, and each later one adds one. Resetting a page
 * clears its counters. The page is reset first because the cache is shared between tests.
 */
package com.belrevex.commercialsdk.cache

import app.tracking.page.PageAttr
import org.junit.Assert.assertEquals
import org.junit.Test

class PageCounterCacheTest {

    @Test
    fun `a new counter starts at 1, each later increase adds one, reset drops the page`() {
        val page = PageAttr.PAGE_SEARCH
        PageCounterCache.resetPageCounter(page)

        PageCounterCache.increasePageCounter(page, "FAN_BOX")
        PageCounterCache.increasePageCounter(page, "FAN_BOX")
        // Two increases give "2": the first started the counter at 1.
        assertEquals("2", PageCounterCache.getPageCounter(page, "FAN_BOX"))
        // FAN_XL was never increased on this page, yet it reads "1".
        assertEquals("1", PageCounterCache.getPageCounter(page, "FAN_XL"))

        PageCounterCache.resetPageCounter(page)
        assertEquals("1", PageCounterCache.getPageCounter(page, "FAN_BOX"))
    }
}
