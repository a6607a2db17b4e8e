/*
 * Checks that launchTimer emits EndCreation after exactly six seconds of dispatcher time, and not
 * one millisecond earlier. A TestScheduler wrapped as a coroutine dispatcher only moves time when
 * the test advances it.
 */
package fr.ixvator.features.dralatra.ui.create.success

import android.os.Looper
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OldValtaVoCreateProfileSuccessViewModelTest {

    private val scheduler = TestScheduler()

    @Test
    fun `the timer ends the creation six seconds after it is launched`() {
        val viewModel = OldValtaVoCreateProfileSuccessViewModel(scheduler.asCoroutineDispatcher())
        val events = mutableListOf<OldValtaVoCreateProfileSuccessViewModel.NavigationEvent>()
        // observeForever needs no lifecycle owner, so every emitted event lands in events.
        viewModel.navigationEvent.observeForever { events += it }

        viewModel.launchTimer()
        scheduler.advanceTimeBy(5_999, TimeUnit.MILLISECONDS)
        // Idles the main looper so anything posted there reaches the observer before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), events)

        scheduler.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OldValtaVoCreateProfileSuccessViewModel.NavigationEvent.EndCreation), events)
    }
}
