/*
 * Checks the serializer behind RegionDeptValue. The regions arrive under "values" as a JSON object
 * keyed by region id, are decoded into a list, and are written back as an object keyed by each
 * region's id. The test decodes a sample, compares it with expected regions, encodes it again, and
 * decodes that output to check the round trip.
 */
package fr.ixvator.repositories.regiondept.entity

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IndexedRegionsSerializerTest {

    /**
     * Derives every field of the expected region from its id. For example, id "12" gives channel
     * "ch12" and one department "d12" with id "12-1" and label "Dept 12".
     */
    private fun region(id: String, label: String) = Region(
        regionChannel = "ch$id", regionId = id, regionLabel = label,
        departments = listOf(Department("d$id", "$id-1", "Dept $id", emptyList())),
        nearRegions = emptyList(), reverseGeoDptArray = emptyList(),
    )

    @Test
    fun `regions indexed by id are read as a list and written back keyed by their id`() {
        val json = """{"regions":{"criteriasHeader":"Region","criteriasName":"region","criteriasType":"list","values":{
            "12":{"regionChannel":"ch12","regionId":"12","regionLabel":"Ile-de-France","departments":[{"departmentChannel":"d12","departmentId":"12-1","departmentLabel":"Dept 12","nearDepartment":[]}],"nearRegions":[],"reverseGeoDptArray":[]},
            "3":{"regionChannel":"ch3","regionId":"3","regionLabel":"Bretagne","departments":[{"departmentChannel":"d3","departmentId":"3-1","departmentLabel":"Dept 3","nearDepartment":[]}],"nearRegions":[],"reverseGeoDptArray":[]}}}}"""

        val value = Json.decodeFromString(RegionDeptValue.serializer(), json)
        // The expected list holds "12" and then "3", the order in which they appear in the source
        // text.
        assertEquals(listOf(region("12", "Ile-de-France"), region("3", "Bretagne")), value.regionsData!!.values)

        val written = Json.encodeToString(RegionDeptValue.serializer(), value)
        // Decoding the written text must give back an equal value, so encoding loses no field.
        assertEquals(value, Json.decodeFromString(RegionDeptValue.serializer(), written))
        // The first entry under "values" is an object keyed "12", which shows the list was written
        // back as a map keyed by id and not as an array.
        assertTrue(written.contains("\"values\":{\"12\":{"))
    }
}
