package fr.ixvator.feature.search.models.mapper

import org.junit.Assert.assertEquals
import org.junit.Test

class AccengageLocationTest {

    @Test
    fun `reads and writes the positional list form`() {
        val full = listOf("city", "Paris 75011", "12", "75", "Paris")
        assertEquals(AccengageLocation("city", "Paris 75011", "12", "75", "Paris"), AccengageLocation(full))
        assertEquals(full, AccengageLocation(full).toList())

        val region = AccengageLocation(listOf("region", "Bretagne", "6"))
        assertEquals(AccengageLocation("region", "Bretagne", "6", null, null), region)
        assertEquals(listOf("region", "Bretagne", "6"), region.toList())
    }
}
