package app.discovery.compose

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import fr.ixvator.core.search.SearchRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchRequestListenerTest {

    private fun resultsOf(vararg results: ActivityResult): List<Pair<Long, SearchRequest.ListingSource>> {
        val calls = mutableListOf<Pair<Long, SearchRequest.ListingSource>>()
        val listener = SearchRequestListener { id, source -> calls += id to source }
        results.forEach(listener)
        return calls
    }

    private fun withId(id: Long) = Intent().putExtra("SEARCH_REQUEST_MODEL_ID_KEY", id)

    @Test
    fun `an ok result hands the saved search id on as a direct search`() {
        assertEquals(
            listOf(42L to SearchRequest.ListingSource.DIRECT_SEARCH),
            resultsOf(ActivityResult(Activity.RESULT_OK, withId(42L)))
        )
    }

    @Test
    fun `cancelled results, missing extras and non positive ids are dropped`() {
        assertEquals(
            emptyList<Any>(),
            resultsOf(
                ActivityResult(Activity.RESULT_CANCELED, withId(42L)),
                ActivityResult(Activity.RESULT_OK, null),
                ActivityResult(Activity.RESULT_OK, Intent()),
                ActivityResult(Activity.RESULT_OK, withId(0L)),
            )
        )
    }
}
