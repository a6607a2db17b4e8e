/*
 * Verifies toModel for the statistics response. Each ad's numeric listId becomes a string and its
 * three counts are copied. A null ad list gives an empty model list, and an ad missing its unread
 * count makes the mapping throw IllegalArgumentException.
 */
package fr.ixvator.repositories.seltavik.mappers.statistics

import fr.ixvator.repositories.seltavik.entities.statistics.NorraVioStatisticsResponse
import fr.ixvator.usecases.seltavik.model.statistics.NorraVioStatistics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NorraVioStatisticsMapperTest {

    @Test
    fun `each ad keeps its id and its three counts, and no statistics give an empty list`() {
        // One ad whose counts all differ, so a swap between any two counts would fail the
        // equality.
        val response = NorraVioStatisticsResponse(
            listOf(NorraVioStatisticsResponse.AdNorraVio(listId = 2400001, totalApplicationCount = 9, favoriteApplicationCount = 2, unreadApplicationCount = 5)),
        )

        assertEquals(
            NorraVioStatistics(listOf(NorraVioStatistics.AdNorraVio("2400001", totalApplicationCount = 9, favoriteApplicationCount = 2, unreadApplicationCount = 5))),
            response.toModel(),
        )
        assertEquals(NorraVioStatistics(emptyList()), NorraVioStatisticsResponse(null).toModel())
    }

    @Test
    fun `an ad without a count fails the mapping`() {
        assertThrows(IllegalArgumentException::class.java) {
            // Only the unread count is left out, so the response must allow it to be absent. The
            // mapper is expected to reject that absence with IllegalArgumentException rather than
            // fill in a value.
            NorraVioStatisticsResponse(listOf(NorraVioStatisticsResponse.AdNorraVio(listId = 1, totalApplicationCount = 1, favoriteApplicationCount = 0))).toModel()
        }
    }
}
