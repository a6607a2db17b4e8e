/*
 * Lists every index below a bound for which
 * SearchListingFeaturedPositionsUseCase.isFeaturedForIndex answers true, on a smartphone or on a
 * tablet, and pins the exact lists that come out.
 */
package fr.ixvator.usecases.searchlistingfeaturedpositions

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchListingFeaturedPositionsUseCaseTest {

    private fun featuredIndexes(isTablet: Boolean, upTo: Int): List<Int> {
        val useCase = SearchListingFeaturedPositionsUseCase(isTablet)
        return (0 until upTo).filter { useCase.isFeaturedForIndex(it) }
    }

    @Test
    fun `on a smartphone the fixed positions come first, then one every 26`() {
        // From 95 on, the indexes step by 26: 95, 121, 147.
        assertEquals(listOf(19, 39, 71, 95, 121, 147), featuredIndexes(isTablet = false, upTo = 150))
    }

    @Test
    fun `on a tablet four reference positions repeat every 112`() {
        assertEquals(listOf(17, 47, 74, 101, 131, 158, 185, 213, 243), featuredIndexes(isTablet = true, upTo = 250))
    }
}
