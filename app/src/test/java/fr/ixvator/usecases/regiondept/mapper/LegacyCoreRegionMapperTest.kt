package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.core.references.Department as CoreDepartment
import fr.ixvator.repositories.regiondept.entity.Department as EntityDepartment
import fr.ixvator.repositories.regiondept.entity.Region as EntityRegion
import fr.ixvator.usecases.regiondept.legacymodel.Department as LegacyModelDepartment
import fr.ixvator.usecases.regiondept.legacymodel.Region as LegacyModelRegion
import org.junit.Assert.assertEquals
import org.junit.Test

class LegacyCoreRegionMapperTest {

    @Test
    fun mapsEntityRegionIdLabelAndChannelWithItsDepartments() {
        val region = EntityRegion(
            regionChannel = "bretagne",
            regionId = "6",
            regionLabel = "Bretagne",
            departments = listOf(
                EntityDepartment("finistere", "29", "Finistere", listOf("22")),
                EntityDepartment("morbihan", "56", "Morbihan", emptyList()),
            ),
            nearRegions = listOf("17"),
            reverseGeoDptArray = emptyList(),
        ).toLegacyRegion()

        assertEquals(listOf("6", "Bretagne", "bretagne"), listOf(region.id, region.label, region.channel))
        assertEquals(
            listOf(CoreDepartment("29", "Finistere", "finistere"), CoreDepartment("56", "Morbihan", "morbihan")),
            region.departments!!.toList(),
        )
    }

    @Test
    fun mapsLegacyModelRegionNameAsLabelAndDeeplinkAsChannel() {
        val region = LegacyModelRegion(
            id = "17",
            name = "Pays de la Loire",
            deeplink = "pays_de_la_loire",
            departments = listOf(LegacyModelDepartment("44", "Loire-Atlantique", "loire_atlantique", listOf("56"))),
            nearRegions = listOf("6"),
            reverseGeoDptArray = emptyList(),
        ).toLegacyRegion()

        assertEquals(listOf("17", "Pays de la Loire", "pays_de_la_loire"), listOf(region.id, region.label, region.channel))
        assertEquals(listOf(CoreDepartment("44", "Loire-Atlantique", "loire_atlantique")), region.departments!!.toList())
    }
}
