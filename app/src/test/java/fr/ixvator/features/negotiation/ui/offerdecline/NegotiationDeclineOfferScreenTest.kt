/*
 * Shows each NegotiationDeclineOfferUiState in turn in one activity and presses the button with a
 * given label, checking that each state's screen wires its own callback. tap replaces the content
 * and idles, then searches both the activity content and the latest dialog window. It presses the
 * first clickable node whose own Text equals the label, then idles again. calls accumulates across
 * the three taps, so the order of the taps fixes the expected list.
 */
package fr.ixvator.features.negotiation.ui.offerdecline

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.negotiation.R
import fr.ixvator.libraries.compose.common.DEFAULT_BUTTON_TEXT_RES_ID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NegotiationDeclineOfferScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Callback names in firing order, kept across all taps of the test.
     */
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows [state] and taps the button that reads [button]. */
    private fun tap(state: NegotiationDeclineOfferUiState, button: String) {
        activity.setContent {
            // The callbacks are positional: retry, counter-offer, close, in that order.
            NegotiationDeclineOfferScreen(state, { calls += "retry" }, { calls += "counterOffer" }, { calls += "close" })
        }
        // Composition must finish before lookup. The search then uses the merged
        // rootSemanticsNode, where a button's Text is merged into its clickable node, so matching
        // on that node's own Text is enough.
        ShadowLooper.idleMainLooper()
        // The success and already-triggered screens are modals: their content stands in a dialog window.
        listOfNotNull(activity.findViewById<View>(android.R.id.content), ShadowDialog.getLatestDialog()?.window?.decorView)
            .mapNotNull(::root).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == button } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Idles again, so work posted by the pressed action runs before the next state is shown.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each state shows its own screen, whose button calls its own callback`() {
        tap(NegotiationDeclineOfferUiState.Success, activity.getString(R.string.negotiation_decline_offer_counter_offer))
        // The latest dialog may come from an earlier state, so each state is told apart by a label
        // that only it shows.
        tap(NegotiationDeclineOfferUiState.Error.Generic, activity.getString(DEFAULT_BUTTON_TEXT_RES_ID))
        tap(NegotiationDeclineOfferUiState.Error.RequestAlreadyTriggered, activity.getString(fr.ixvator.libraries.bdcui.R.string.bdcui_understood))

        // The order follows the taps: counter-offer from Success, retry from Generic, close from
        // RequestAlreadyTriggered.
        assertEquals(listOf("counterOffer", "retry", "close"), calls)
    }
}
