/*
 * Checks this view model's timer in the same way, through successState. It also checks that
 * reporting the event as consumed puts None back.
 */
package fr.ixvator.features.dralatra.ui.create.success

import androidx.lifecycle.SavedStateHandle
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

class ValtaVoCreateProfileSuccessViewModelTest {

    private val scheduler = TestScheduler()

    @Test
    fun `the creation ends by itself after six seconds and the consumed event is reset`() {
        val viewModel = ValtaVoCreateProfileSuccessViewModel(SavedStateHandle(), scheduler.asCoroutineDispatcher())
        // Starts the coroutine launched at construction, so its six-second delay is scheduled at
        // virtual time zero.
        scheduler.triggerActions()

        scheduler.advanceTimeBy(5_999, TimeUnit.MILLISECONDS)
        assertEquals(TenantProfileSuccessState.NavigationEvent.None, viewModel.successState.value.navigationEvent)
        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(TenantProfileSuccessState.NavigationEvent.EndCreation, viewModel.successState.value.navigationEvent)

        // After this call, a new look at the state finds None rather than EndCreation again.
        viewModel.onNavigationEventHasBeenConsumed()
        assertEquals(TenantProfileSuccessState.NavigationEvent.None, viewModel.successState.value.navigationEvent)
    }
}
