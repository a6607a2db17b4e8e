package fr.ixvator.usecases.searchlistingfeaturedpositions

import org.junit.Assert.assertEquals
import org.junit.Test

class TopAdsPositionsTest {

    @Test
    fun `top ads are counted from the fixed list, then as a pair every 34 from 172 on`() {
        assertEquals(4, topAdsInRange(1, 43))
        assertEquals(0, topAdsInRange(3, 41))
        // 161 and 162 are fixed; the pattern starts counting at 195 and 196, not at 161 again
        assertEquals(4, topAdsInRange(150, 200))
        assertEquals(2, topAdsInRange(229, 230))
    }
}
