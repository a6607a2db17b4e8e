/*
 * Checks which message and colours showUpdateInformationSnackbar picks for each update event.
 * shownFor launches the call inside runBlocking and yields so the launched coroutine runs until
 * the host state holds a snackbar. It dismisses that snackbar so the suspended call can return,
 * and joins before handing back the visuals.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.material3.SnackbarHostState
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarSparkVisuals
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.UpdateInformationEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UpdateInformationSnackbarTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /** The visuals shown for [event], dismissed once read. */
    private fun shownFor(event: UpdateInformationEvent): SnackbarSparkVisuals = runBlocking {
        val hostState = SnackbarHostState()
        val showing = launch { showUpdateInformationSnackbar(event, hostState, resources) }
        // Without this yield the launched coroutine has not started yet, and currentSnackbarData
        // would still be null.
        yield()
        val data = hostState.currentSnackbarData!!
        // Dismissing lets the suspended show call resume; without it the join below would wait
        // forever.
        data.dismiss()
        showing.join()
        // The cast fails the test if the shown visuals are not SnackbarSparkVisuals.
        data.visuals as SnackbarSparkVisuals
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a saved form shows the success snackbar, any failure the error one`() {
        val success = shownFor(UpdateInformationEvent.FormSuccess)
        assertEquals(resources.getString(R.string.cyrenex_update_success), success.message)
        assertEquals(SnackbarColors.Valid, success.colors)

        // Both failure events must map to the same error message and the same error colours.
        listOf(UpdateInformationEvent.FormFailure, UpdateInformationEvent.TakeoutFailure).forEach { event ->
            val failure = shownFor(event)
            assertEquals(resources.getString(R.string.cyrenex_update_failed), failure.message)
            assertEquals(SnackbarColors.Error, failure.colors)
        }
    }
}
