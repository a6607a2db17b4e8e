package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.usecases.regiondept.model.Department
import fr.ixvator.usecases.regiondept.model.Region
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionDeptMapperTest {

    @Test
    fun `the name becomes the label, the deeplink the channel, and departments keep their order`() {
        val region = Region(
            id = "22", name = "Rhône-Alpes", hasNear = true, nearRegions = listOf("3"), deeplink = "rhone_alpes",
            departments = listOf(Department("69", "Rhône", false, "rhone", emptyList()), Department("38", "Isère", false, "isere", emptyList())),
        )

        val legacy = listOf(region).toLegacyRegions().single()

        assertEquals(listOf("22", "Rhône-Alpes", "rhone_alpes"), listOf(legacy.id, legacy.label, legacy.channel))
        assertEquals(listOf("69|Rhône|rhone", "38|Isère|isere"), legacy.departments!!.map { "${it.id}|${it.label}|${it.channel}" })
    }
}
