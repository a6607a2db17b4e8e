/*
 * Checks that the map search result contract turns an answer written by the navigator's result
 * intent back into the same result, and falls back to Unknown for an intent without one or for a
 * cancelled call with no intent.
 */
package fr.ixvator.features.mapsearch

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapSearchActivityResultContractTest {

    private val navigator = MapSearchNavigator()
    /**
     * The contract reads with the same navigator that writes the result.
     */
    private val contract = MapSearchActivityResultContract(navigator)

    @Test
    fun `the map search answer is read from its result intent and is unknown without one`() {
        assertEquals(
            listOf(MapSearchResult.Modified(8L), MapSearchResult.Unknown, MapSearchResult.Unknown),
            listOf(
                contract.parseResult(Activity.RESULT_OK, navigator.newResultIntent(MapSearchResult.Modified(8L))),
                contract.parseResult(Activity.RESULT_OK, Intent()),
                contract.parseResult(Activity.RESULT_CANCELED, null),
            ),
        )
    }
}
