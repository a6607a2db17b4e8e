/*
 * Tests the city query pipeline, which splits a typed query into a zip code and a normalised city
 * name. Each step is chained in sequence and build() produces the final query.
 */
package fr.ixvator.util.city

import org.junit.Assert.assertEquals
import org.junit.Test

class CityQueryBuilderTest {

    /**
     * Applies every cleaning step in this order and returns the zip code and city name as a pair
     * for compact assertions.
     */
    private fun clean(query: String) = CityQueryBuilder(query)
        .splitNameAndZipcode()
        .cleanSpecialCharacters()
        .removeUselessWords()
        .replaceAccentedCharacters()
        .translateSaint()
        .build()
        .let { it.zipCode to it.cityName }

    @Test
    fun `a typed city is split from its zip code and normalised`() {
        assertEquals("42000" to "saint etienne", clean("St-Étienne (42000)"))
        // The trailing digits "131009" give a zip code of their first five digits, "13100".
        assertEquals("13100" to "aix en provence", clean("Aix-en-Provence 131009"))
        assertEquals("" to "sainte maxime", clean("  Le  Ste  Maxime "))
        // "Le" is dropped when other words follow it, but kept when it is the only word.
        assertEquals("" to "le", clean("Le"))
    }

    @Test
    fun `a query of digits only keeps them all as its zip code`() {
        // Only the split step runs. Six digits with no name are all kept as the zip code and leave
        // no city name.
        val query = CityQueryBuilder("750011").splitNameAndZipcode().build()
        assertEquals("750011", query.zipCode)
        assertEquals(false, query.hasCityName())
    }
}
