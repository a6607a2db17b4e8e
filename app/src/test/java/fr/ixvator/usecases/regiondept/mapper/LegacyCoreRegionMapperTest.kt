package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.repositories.regiondept.entity.Department as EntityDepartment
import fr.ixvator.repositories.regiondept.entity.Region as EntityRegion
import fr.ixvator.usecases.regiondept.legacymodel.Department as LegacyModelDepartment
import fr.ixvator.usecases.regiondept.legacymodel.Region as LegacyModelRegion
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyCoreRegionMapperTest {

    @Test
    fun `a stored region gives its id, label, channel and departments to the core region`() {
        val region = EntityRegion(
            regionChannel = "bretagne", regionId = "6", regionLabel = "Bretagne", nearRegions = emptyList(), reverseGeoDptArray = emptyList(),
            departments = listOf(EntityDepartment(departmentChannel = "finistere", departmentId = "29", departmentLabel = "Finistère", nearDepartment = emptyList())),
        )

        val core = region.toLegacyRegion()

        assertEquals(listOf("6", "Bretagne", "bretagne"), listOf(core.id, core.label, core.channel))
        assertEquals(listOf("29|Finistère|finistere"), core.departments!!.map { "${it.id}|${it.label}|${it.channel}" })
    }

    @Test
    fun `a legacy model region gives its name as label and its deeplink as channel`() {
        val region = LegacyModelRegion(
            id = "6", name = "Bretagne", deeplink = "bretagne", nearRegions = emptyList(), reverseGeoDptArray = emptyList(),
            departments = listOf(LegacyModelDepartment(id = "29", name = "Finistère", deeplink = "finistere", nearDepartment = emptyList())),
        )

        val core = region.toLegacyRegion()

        assertEquals(listOf("6", "Bretagne", "bretagne"), listOf(core.id, core.label, core.channel))
        assertEquals(listOf("29|Finistère|finistere"), core.departments!!.map { "${it.id}|${it.label}|${it.channel}" })
    }
}
