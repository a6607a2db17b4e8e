/*
 * Checks toSearchAggregations on the raw aggregation map: a null outer map yields an empty
 * SearchAggregations, and a null inner map becomes an empty map.
 */
package fr.ixvator.usecases.searchadcount

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchAggregationsMapperTest {

    @Test
    fun `a null inner map becomes empty and counts keep their order`() {
        val response = mapOf(
            "category" to mapOf("9" to 3L, "2" to 12L),
            "region" to null,
        )

        val aggregations = response.toSearchAggregations()

        assertEquals(mapOf("category" to mapOf("9" to 3L, "2" to 12L), "region" to emptyMap()), aggregations.map)
        // Map equality ignores order, so the keys are read out as a list to show that "9" stays
        // ahead of "2", as in the response.
        assertEquals(listOf("9", "2"), aggregations.map.getValue("category").keys.toList())
    }

    @Test
    fun `no aggregations give an empty map`() {
        val response: Map<String, Map<String, Long>?>? = null
        assertEquals(SearchAggregations(emptyMap()), response.toSearchAggregations())
    }
}
