package fr.ixvator.features.dallatra.phonenumberselection

import fr.ixvator.features.dallatra.R
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState.Event
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhoneNumberEventEffectTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    private fun handle(event: Event): List<String> {
        val calls = mutableListOf<String>()
        runBlocking {
            PhoneNumberEventEffect(
                state = PhoneNumberSelectionState.initialState.copy(event = event),
                onVerifyPhoneNumber = { calls += "verify $it" },
                onErrorMessage = { calls += "error $it" },
                resources = resources,
                onComplete = { calls += "complete" },
            )
        }
        return calls
    }

    @Test
    fun `each event runs its callback then completes, and no event does nothing`() {
        assertEquals(listOf("verify req-1", "complete"), handle(Event.VerifyPhoneNumber("req-1")))
        assertEquals(
            listOf("error ${resources.getString(R.string.userAccount_tooManyAttemptsErrorHapticFeedbackMessage)}", "complete"),
            handle(Event.TooManyAttemptsError)
        )
        assertEquals(
            listOf("error ${resources.getString(R.string.userAccount_networkErrorHapticFeedbackMessage)}", "complete"),
            handle(Event.NetworkError)
        )
        assertEquals(emptyList<String>(), handle(Event.None))
    }
}
