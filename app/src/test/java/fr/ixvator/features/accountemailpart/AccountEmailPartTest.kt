package fr.ixvator.features.accountemailpart

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.features.accountemailpart.AccountEmailPartState.Event
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountEmailPartTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun show(screenMode: AccountEmailPartState.ScreenModeState, event: Event = Event.None) {
        val state = AccountEmailPartState(
            isLoading = false,
            isCorrect = true,
            screenModeState = screenMode,
            salesmenContactState = AccountEmailPartState.SalesmenContactState.NotEligible,
            event = event,
            error = AccountEmailPartState.Error.None,
        )
        activity.setContent {
            AccountEmail(
                state = state,
                onEditClicked = { calls += "edit" },
                onCancelClicked = { calls += "cancel" },
                onUpdateClicked = { calls += "update $it" },
                onEventConsumed = { calls += "consumed" },
                onNewEmailChanged = { calls += "typed $it" },
                onSnackbarEvent = { calls += "snackbar ${it::class.simpleName} ${it.message}" },
                onVerifyEmail = { calls += "verify $it" },
                onSalesmenContactChanged = { calls += "salesmen $it" },
            )
        }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each event is handed on once and then consumed`() {
        val consult = AccountEmailPartState.ScreenModeState.Consult("ann@example.org", isEditEnabled = true, provider = null)
        show(consult, Event.NetworkError)
        nodes()
        show(consult, Event.VerifyEmail("request-7"))
        nodes()

        assertEquals(
            listOf(
                "snackbar Error ${activity.getString(R.string.account_email_part_change_message_error_no_connection)}",
                "consumed",
                "verify request-7",
                "consumed",
            ),
            calls,
        )
    }

    @Test
    fun `a typed email is trimmed and saved as trimmed`() {
        show(AccountEmailPartState.ScreenModeState.Edit)
        nodes().single { SemanticsProperties.EditableText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(" new@example.org\n"))
        val save = activity.getString(R.string.account_email_part_button_save)
        nodes().single { node -> SemanticsActions.OnClick in node.config && (listOf(node) + node.children).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(save) } }
            .config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf("typed new@example.org", "update new@example.org"), calls)
    }
}
