/*
 * Checks that a plain exception from the post-login requests reaches failingStep as an
 * UnknownException, with the original as its cause. The saved state sets EXTRA_FROM_LBC_CONNECT,
 * and the fake handler records its flags and always fails.
 */
package fr.ixvator.features.beltanex.postauth

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.logineventhandler.LoginBlockingException
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeltaNexPostAuthLoadingViewModelTest {

    @Test
    fun `a failure that is no blocking exception reaches the failing step wrapped as unknown`() {
        val cause = IllegalStateException("network down")
        val calls = mutableListOf<Pair<Boolean, Boolean>>()
        val viewModel = BeltaNexPostAuthLoadingViewModel(
            SavedStateHandle(mapOf(EXTRA_FROM_LBC_CONNECT to true)),
            object : LoginEventHandler {
                override suspend fun launchPostLoginRequests(isFromLogin: Boolean, isFromBeltaNex: Boolean): Result<Unit> {
                    calls += isFromLogin to isFromBeltaNex
                    return Result.failure(cause)
                }
            },
        )
        // The request starts once the main looper is idled, with no explicit launch call.
        shadowOf(Looper.getMainLooper()).idle()

        // There is one call with both flags true, because the extra becomes isFromBeltaNex.
        assertEquals(listOf(true to true), calls)
        val step = viewModel.failingStep.value
        assertTrue(step is LoginBlockingException.UnknownException)
        assertSame(cause, step?.cause)
    }
}
