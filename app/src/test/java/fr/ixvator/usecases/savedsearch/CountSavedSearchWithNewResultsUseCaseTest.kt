/*
 * Checks that the getCounter extension on a list of saved searches counts only the searches whose
 * notify count holds a non-zero number.
 */
package fr.ixvator.usecases.savedsearch

import fr.ixvator.usecases.savedsearch.models.SavedSearch
import org.junit.Assert.assertEquals
import org.junit.Test

class CountSavedSearchWithNewResultsUseCaseTest {

    @Test
    fun `only searches with a non-zero notify count are counted`() {
        // Of the six counts, only "3" and "12" are expected to count; null, empty, blank and "0"
        // are skipped, which gives 2.
        val searches = listOf(null, "", " ", "0", "3", "12").map {
            SavedSearch(name = "search $it", searchRequestModel = null, isPushNotificationEnabled = true, isEmailNotificationEnabled = false, notifyCount = it)
        }

        assertEquals(2, searches.getCounter())
    }
}
