/*
 * Checks that toLegacyRegions turns use-case regions into core reference regions. Order and ids
 * are kept, the name becomes the label, and the deeplink becomes the channel. Each department
 * becomes CoreDepartment(id, name, deeplink). The hasNear flags and the near lists do not appear
 * in the asserted output.
 */
package fr.ixvator.usecases.regiondept.mapper

import fr.ixvator.core.references.Department as CoreDepartment
import fr.ixvator.usecases.regiondept.model.Department
import fr.ixvator.usecases.regiondept.model.Region
import org.junit.Assert.assertEquals
import org.junit.Test

class RegionDeptMapperTest {

    @Test
    fun mapsRegionsInOrderWithNameAsLabelAndDeeplinkAsChannel() {
        val regions = listOf(
            Region(
                id = "12",
                name = "Ile-de-France",
                hasNear = true,
                nearRegions = listOf("7"),
                departments = listOf(
                    Department("75", "Paris", hasNear = true, deeplink = "paris", nearDepartments = listOf("92")),
                    Department("92", "Hauts-de-Seine", hasNear = false, deeplink = "hauts_de_seine", nearDepartments = emptyList()),
                ),
                deeplink = "ile_de_france",
            ),
            Region("7", "Centre", hasNear = false, nearRegions = emptyList(), departments = emptyList(), deeplink = "centre"),
        )

        // The input order 12 then 7 is not sorted, so the assertions below prove that order is
        // kept rather than rebuilt.
        val mapped = regions.toLegacyRegions()

        assertEquals(listOf("12", "7"), mapped.map { it.id })
        assertEquals(listOf("Ile-de-France", "Centre"), mapped.map { it.label })
        assertEquals(listOf("ile_de_france", "centre"), mapped.map { it.channel })
        assertEquals(
            listOf(CoreDepartment("75", "Paris", "paris"), CoreDepartment("92", "Hauts-de-Seine", "hauts_de_seine")),
            mapped[0].departments!!.toList(),
        )
        assertEquals(emptyList<CoreDepartment>(), mapped[1].departments!!.toList())
    }
}
