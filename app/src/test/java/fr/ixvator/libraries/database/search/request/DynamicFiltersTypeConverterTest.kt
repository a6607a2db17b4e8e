/*
 * Checks that DynamicFiltersTypeConverter turns DynamicFilters into JSON and back into an equal
 * object. Anything left at its default is not written.
 */
package fr.ixvator.libraries.database.search.request

import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicFiltersTypeConverterTest {

    @Test
    fun `filters are stored without their empty parts and read back whole`() {
        val converter = DynamicFiltersTypeConverter()
        val filters = DynamicFilters(
            enums = mapOf("fuel" to listOf("diesel", "electric")),
            ranges = mapOf("price" to DynamicFilters.Range(first = 100))
        )
        val json = converter.convert(filters)
        // The range keeps only the bound that was set. Maps left empty do not appear.
        assertEquals("""{"enums":{"fuel":["diesel","electric"]},"ranges":{"price":{"first":100}}}""", json)
        assertEquals(filters, converter.convert(json))
        // An all-default value becomes an empty JSON object, not a list of empty keys.
        assertEquals("{}", converter.convert(DynamicFilters()))
    }
}
