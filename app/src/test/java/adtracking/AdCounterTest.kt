package adtracking

import app.tracking.page.PageAttr
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.ConcurrentHashMap

class AdCounterTest {

    @Suppress("UNCHECKED_CAST")
    private fun count(page: PageAttr, adType: String): Int? {
        // AdCounter exposes no reader, so its counters are read from its private map.
        val field = AdCounter::class.java.getDeclaredField("adCounter").apply { isAccessible = true }
        val counters = field.get(AdCounter) as ConcurrentHashMap<PageAttr, ConcurrentHashMap<String, Int>>
        return counters[page]?.get(adType)
    }

    @Test
    fun `registering a counted ad type again keeps its count`() {
        val page = PageAttr.PAGE_ATTR_VIP
        AdCounter.register(page, "DISPLAY")
        AdCounter.increment(page, "DISPLAY")
        AdCounter.register(page, "DISPLAY")

        assertEquals(2, count(page, "DISPLAY"))
    }
}
