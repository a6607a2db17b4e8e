/*
 * Checks that SingleAdViewModel recovers through onRetry after a failed load. The fake use case
 * hands out queued answers in order, first an IOException and then the ad, and records each
 * requested id. The main looper is idled after creation and again after the retry, so each load
 * settles before the state is read.
 */
package fr.ixvator.features.adview.container.single

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.container.AdViewCrashInformationReporter
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleAdViewModelRetryTest {

    @Test
    fun `a retry after a failed load fetches the ad again and shows it`() {
        val ad = Ad(id = "42")
        // removeAt(0) takes the answers in turn. A third call would throw, because the list would
        // then be empty.
        val answers = mutableListOf(Single.error<Ad>(IOException()), Single.just(ad))
        val requested = mutableListOf<String>()
        val useCase = object : GetAdByIdUseCase {
            // Records the id on every call, so the list counts fetches.
            override fun getAdById(listId: String): Single<Ad> = answers.removeAt(0).also { requested += listId }
            override fun loadCachedAd(): Ad? = null
        }
        val viewModel = SingleAdViewModel(
            SavedStateHandle(mapOf("EXTRA_AD_ID" to "42", "EXTRA_POSITION" to 3, "EXTRA_AD_SOURCE" to AdSource.SEARCH_RESULTS)),
            AdViewCrashInformationReporter(),
            useCase,
        )
        shadowOf(Looper.getMainLooper()).idle()
        // The IOException surfaces as Error.Unknown.
        assertEquals(ResultOf.Failure(SingleAdViewModel.Error.Unknown), viewModel.state.value)

        viewModel.onRetry()
        shadowOf(Looper.getMainLooper()).idle()

        // EXTRA_POSITION 3 from the saved state is kept as the position across the retry.
        assertEquals(ResultOf.Success(SingleAdState(ad, AdSource.SEARCH_RESULTS, 3, null, null, null)), viewModel.state.value)
        // Two requests for 42 show that the retry fetched the ad again rather than reusing the
        // first result.
        assertEquals(listOf("42", "42"), requested)
    }
}
