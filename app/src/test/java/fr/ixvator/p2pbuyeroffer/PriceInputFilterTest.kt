package fr.ixvator.p2pbuyeroffer

import android.text.SpannedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceInputFilterTest {

    private val filter = PriceInputFilter()

    // Types [typed] at the end of [text]: null keeps the edit, "" drops it.
    private fun type(text: String, typed: String) =
        filter.filter(typed, 0, typed.length, SpannedString(text), text.length, text.length)

    @Test
    fun `digits with a dot or comma and up to two decimals are kept, anything else is dropped`() {
        assertEquals(null, type("12", "3"))
        assertEquals(null, type("12,5", "0"))
        assertEquals(null, type("12", "."))
        assertEquals("", type("12,50", "1"))
        assertEquals("", type("12", "a"))
        assertEquals("", type("12.5", ","))
        // A replacement is checked on the whole text it leaves.
        assertEquals(null, filter.filter("9", 0, 1, SpannedString("1a"), 1, 2))
        assertEquals("", filter.filter("x", 0, 1, SpannedString("12"), 0, 1))
    }
}
