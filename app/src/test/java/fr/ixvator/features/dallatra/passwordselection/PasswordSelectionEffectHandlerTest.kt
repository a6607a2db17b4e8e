package fr.ixvator.features.dallatra.passwordselection

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.features.dallatra.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasswordSelectionEffectHandlerTest {

    private fun handle(event: PasswordSelectionState.Event): Pair<List<String>, ComponentActivity> {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PasswordSelectionEffectHandler(
                state = PasswordSelectionState.INITIAL.copy(event = event),
                onPasswordSuccess = { calls += "success" },
                onError = { calls += "error $it" },
                resources = activity.resources,
                onHandled = { calls += "handled" },
            )
        }
        ShadowLooper.idleMainLooper()
        return calls to activity
    }

    @Test
    fun `each event is reported once and then acknowledged, no event does nothing`() {
        assertEquals(listOf("success", "handled"), handle(PasswordSelectionState.Event.PasswordSuccess).first)

        val (calls, activity) = handle(PasswordSelectionState.Event.TooManyRequestsError)
        assertEquals(listOf("error " + activity.getString(R.string.error_generic_retry), "handled"), calls)

        assertEquals(emptyList<String>(), handle(PasswordSelectionState.Event.None).first)
    }
}
