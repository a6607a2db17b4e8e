/*
 * Checks how SingleAdViewModel turns a failed ad load into an error state. A stub GetAdByIdUseCase
 * fails every fetch with a given throwable. The view model is built from a saved-state handle that
 * carries an ad id. The main looper is drained so the load runs, and the failure value in the
 * state is read back for comparison.
 */
package fr.ixvator.features.adview.container.single

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.ad.Ad
import fr.ixvator.features.adview.container.AdViewCrashInformationReporter
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class SingleAdViewModelTest {

    /**
     * Builds a fresh view model for each call, so each failure is judged on its own. The cast at
     * the end fails the test if the state is anything but a Failure.
     */
    private fun stateAfterFailure(failure: Throwable): Any? {
        val useCase = object : GetAdByIdUseCase {
            override fun getAdById(listId: String): Single<Ad> = Single.error(failure)
            override fun loadCachedAd(): Ad? = null
        }
        val viewModel = SingleAdViewModel(SavedStateHandle(mapOf("EXTRA_AD_ID" to "42")), AdViewCrashInformationReporter(), useCase)
        // Runs the queued main-thread work, so the load and its state update are done before the
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return (viewModel.state.value as ResultOf.Failure).value
    }

    @Test
    fun `only an HTTP 410 tells the ad is gone, any other failure offers a retry`() {
        // Of the three failures tried, only the 410 gives Gone. A 500 and an IOException, which
        // has no response at all, both give Unknown.
        assertEquals(SingleAdViewModel.Error.Gone, stateAfterFailure(HttpException(Response.error<Ad>(410, "".toResponseBody()))))
        assertEquals(SingleAdViewModel.Error.Unknown, stateAfterFailure(HttpException(Response.error<Ad>(500, "".toResponseBody()))))
        assertEquals(SingleAdViewModel.Error.Unknown, stateAfterFailure(IOException()))
    }
}
