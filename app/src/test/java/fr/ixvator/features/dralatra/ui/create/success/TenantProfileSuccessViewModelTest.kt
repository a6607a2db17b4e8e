/*
 * Checks that the view model ends the creation six seconds after it is built, with no call needed.
 * It also checks that the new state is written to the SavedStateHandle.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.lifecycle.SavedStateHandle
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class TenantProfileSuccessViewModelTest {

    private val scheduler = TestScheduler()

    @Test
    fun `the creation ends by itself after six seconds, kept in the saved state`() {
        val handle = SavedStateHandle()
        val viewModel = TenantProfileSuccessViewModel(handle, scheduler.asCoroutineDispatcher())
        // Runs the work queued at time zero, so the delay is already counting before time is
        // advanced.
        scheduler.triggerActions()

        scheduler.advanceTimeBy(5_999, TimeUnit.MILLISECONDS)
        assertEquals(TenantProfileSuccessState.NavigationEvent.None, viewModel.state.value.navigationEvent)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(TenantProfileSuccessState.NavigationEvent.EndCreation, viewModel.state.value.navigationEvent)
        // The whole state is stored under the saved_state:success key and can be read straight
        // from the handle.
        assertEquals(
            TenantProfileSuccessState(TenantProfileSuccessState.NavigationEvent.EndCreation),
            handle.get<TenantProfileSuccessState>("saved_state:success"),
        )
    }
}
