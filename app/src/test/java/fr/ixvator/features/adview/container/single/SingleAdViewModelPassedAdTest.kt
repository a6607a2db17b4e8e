/*
 * Checks that SingleAdViewModel shows an ad passed in its saved state without calling
 * GetAdByIdUseCase. The fake use case would answer with a different ad and records each requested
 * id, so a fetch would show up in both assertions. After the main looper is idled, the state is a
 * success holding the passed ad, its source and position 0, since no EXTRA_POSITION is given.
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SingleAdViewModelPassedAdTest {

    @Test
    fun `an ad handed in the arguments is shown at once without fetching it`() {
        val ad = Ad(id = "42")
        val requested = mutableListOf<String>()
        val useCase = object : GetAdByIdUseCase {
            // Records the id when getAdById is called, even if the returned Single is never
            // subscribed.
            override fun getAdById(listId: String): Single<Ad> = Single.just(Ad(id = "other")).also { requested += listId }
            override fun loadCachedAd(): Ad? = null
        }
        val viewModel = SingleAdViewModel(
            SavedStateHandle(mapOf("EXTRA_AD" to ad, "EXTRA_AD_ID" to "42", "EXTRA_AD_SOURCE" to AdSource.SEARCH_RESULTS)),
            AdViewCrashInformationReporter(),
            useCase,
        )
        // Lets any work the view model queued on the main looper run before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // Position 0 and the three trailing nulls are what the state holds when the saved state
        // gives only the ad, its id and its source.
        assertEquals(ResultOf.Success(SingleAdState(ad, AdSource.SEARCH_RESULTS, 0, null, null, null)), viewModel.state.value)
        assertEquals(emptyList<String>(), requested)
    }
}
