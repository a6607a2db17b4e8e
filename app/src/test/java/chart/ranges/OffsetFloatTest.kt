package chart.ranges

import org.junit.Assert.assertEquals
import org.junit.Test

class OffsetFloatTest {

    @Test
    fun `adjusting moves from the other offset towards this one by the fraction, a missing other counting as zero`() {
        assertEquals(OffsetFloat(6f), OffsetFloat(10f).adjust(OffsetFloat(2f), 0.5f))
        assertEquals(OffsetFloat(2f), OffsetFloat(10f).adjust(OffsetFloat(2f), 0f))
        assertEquals(OffsetFloat(2.5f), OffsetFloat(10f).adjust(null, 0.25f))
        assertEquals(OffsetFloat(5f), OffsetFloat(10f).adjust(ScaleFloat(4f), 0.5f))
    }
}
