package app.decimal

import app.decimal.DecimalUtils.rangeSize
import org.junit.Assert.assertEquals
import org.junit.Test

class DecimalUtilsTest {

    @Test
    fun `range sizes count the steps and saturate at Int MAX_VALUE`() {
        assertEquals(10, (1L..10L).rangeSize())
        assertEquals(0, (5L..1L).rangeSize())
        assertEquals(Int.MAX_VALUE, (0L..Long.MAX_VALUE step 2).rangeSize())
        // last minus first overflows a Long
        assertEquals(Int.MAX_VALUE, (-2L..Long.MAX_VALUE).rangeSize())
    }

    @Test
    fun `leading zeros are cut so that ten characters stand before the dash`() {
        assertEquals("+0000001234-abc", DecimalUtils.stripLeadingZeros(0, "+00000000001234-abc"))
        // eleven significant characters before the dash: nothing to cut
        assertEquals("+123456789012-x", DecimalUtils.stripLeadingZeros(0, "+123456789012-x"))
        // too short for the given length
        assertEquals("+00000000001234-abc", DecimalUtils.stripLeadingZeros(8, "+00000000001234-abc"))
    }
}
