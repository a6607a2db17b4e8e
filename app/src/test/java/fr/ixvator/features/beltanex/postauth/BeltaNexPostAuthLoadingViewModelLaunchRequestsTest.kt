/*
 * Checks the retry path of BeltaNexPostAuthLoadingViewModel. The fake handler records the two
 * flags it gets and pops one prepared result per call, failure first and then success. The first
 * run starts on its own once the main looper idles, and launchRequests starts the second.
 */
package fr.ixvator.features.beltanex.postauth

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.logineventhandler.LoginBlockingException
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeltaNexPostAuthLoadingViewModelLaunchRequestsTest {

    @Test
    fun `a retry after a blocking failure runs the requests again and finishes the process`() {
        val blocking = LoginBlockingException.UnknownException(IllegalStateException("save ads"))
        // removeAt(0) hands these results out in order; a third call would throw.
        val results = mutableListOf(Result.failure<Unit>(blocking), Result.success(Unit))
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        val viewModel = BeltaNexPostAuthLoadingViewModel(
            // No extra: the launch is read as not coming from lbc connect.
            SavedStateHandle(),
            object : LoginEventHandler {
                override suspend fun launchPostLoginRequests(isFromLogin: Boolean, isFromBeltaNex: Boolean): Result<Unit> {
                    calls += isFromLogin to isFromBeltaNex
                    return results.removeAt(0)
                }
            },
        )
        var finished = 0
        // Registered before the first idle, so a finish from either run is counted.
        viewModel.processFinished.observeForever { finished++ }
        shadowOf(Looper.getMainLooper()).idle()
        // A blocking exception reaches the failing step as it is, not wrapped again.
        assertSame(blocking, viewModel.failingStep.value)
        assertEquals(0, finished)

        viewModel.launchRequests()
        shadowOf(Looper.getMainLooper()).idle()
        // The retry passes the same flags as the first run: isFromLogin true and isFromBeltaNex
        // false.
        assertEquals(listOf(true to false, true to false), calls)
        assertEquals(1, finished)
    }
}
