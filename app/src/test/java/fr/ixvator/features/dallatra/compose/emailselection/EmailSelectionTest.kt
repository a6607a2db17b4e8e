/*
 * Renders the EmailSelection composable in a Robolectric activity and drives it through its
 * semantics tree. Each callback logs its call as a string into calls. render builds the content
 * from a mutable state, so tests can push new states and events. It returns a function that looks
 * up the current root semantics node on each call, because the tree changes after recomposition.
 * click runs the click action of the first clickable node whose subtree contains a label. Each
 * step that changes the UI is followed by idling the main looper before the tree is read again.
 */
package fr.ixvator.features.dallatra.compose.emailselection

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.features.dallatra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EmailSelectionTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects the node's own text parts first, then those of all its descendants, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * The label may sit in a child text node, so the clickable parent is matched through the texts
     * of its whole subtree; the first match in depth-first order wins.
     */
    private fun click(semantics: SemanticsNode, label: String) =
        nodes(semantics).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()
    /**
     * Keeping the state in a Compose mutable state makes each assignment in a test recompose the
     * rendered content.
     */
    private val state = mutableStateOf(EmailSelectionState.DEFAULT.copy(isCorrect = true))

    private fun render(): () -> SemanticsNode {
        activity.setContent {
            EmailSelection(
                existingEmailIfAny = "",
                state = state.value,
                onEventConsumed = { calls += "consumed"; state.value = state.value.copy(event = EmailSelectionState.Event.None) },
                onEmailCertified = { calls += "certified" },
                onVisitGdprClicked = {},
                onEmailChanged = { calls += "changed $it" },
                onVisitCguClicked = {},
                onValidateForm = { email, partners -> calls += "validate $email $partners" },
                onAccountAlreadyExistsClicked = {},
                onSnackbarEvent = { message, _ -> calls += "snackbar $message" },
                onInitSuccess = { credentialId, requestId -> calls += "init $credentialId $requestId" },
            )
        }
        ShadowLooper.idleMainLooper()
        return { root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the typed email is sent trimmed with the partner contact choice`() {
        val semantics = render()
        nodes(semantics()).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" me@x.fr\n"))
        ShadowLooper.idleMainLooper()
        click(semantics(), activity.getString(R.string.account_part_creation_personal_data_subscribe_good_deals))
        ShadowLooper.idleMainLooper()
        click(semantics(), activity.getString(R.string.account_part_creation_next))

        // The first entry, with an empty email, is reported on first composition before any
        // typing. The typed text then arrives trimmed, and validate reports true because the
        // partner offer was clicked.
        assertEquals(listOf("changed ", "changed me@x.fr", "validate me@x.fr true"), calls)
    }

    @Test
    fun `events are forwarded once and a bad format is shown under the field`() {
        val semantics = render()
        // InitSuccess is forwarded as the credential id and then the request id, so k comes before
        // r, followed by consumed.
        state.value = state.value.copy(event = EmailSelectionState.Event.InitSuccess(clientId = "c", requestId = "r", credentialId = "k"))
        ShadowLooper.idleMainLooper()
        // A network error becomes a snackbar carrying the network error string, and the bad-format
        // error is shown as text in the tree.
        state.value = state.value.copy(event = EmailSelectionState.Event.NetworkError, error = EmailSelectionState.Error.BadEmailFormat)
        ShadowLooper.idleMainLooper()

        assertEquals(
            listOf("changed ", "init k r", "consumed", "snackbar ${activity.getString(R.string.account_part_creation_network_error)}", "consumed"),
            calls,
        )
        assertTrue(activity.getString(R.string.account_part_creation_personal_data_invalid_email_error) in texts(semantics()))
    }
}
