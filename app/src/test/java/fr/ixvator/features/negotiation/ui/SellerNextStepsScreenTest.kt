/*
 * Renders SellerNextStepsScreen for an accepted offer in a Robolectric activity, then reads the
 * Compose semantics tree to check which step texts appear and that the main button closes the
 * screen. root finds the view hosting the composition, and texts and nodes flatten its unmerged
 * semantics tree in pre-order. Every lookup comes after the main looper is idled, so composition
 * has run.
 */
package fr.ixvator.features.negotiation.ui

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SellerNextStepsScreenTest {

    /**
     * Depth-first search for the first view that implements RootForTest. Returns null if no
     * descendant does, and the !! at the call site turns that into a failure.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Gathers the Text of this node, then of each descendant in pre-order. A node without Text
     * adds nothing, because orEmpty turns the missing value into an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an accepted offer lists the accepted steps and the main button closes the screen`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent { SellerNextStepsScreen(onClose = { closed++ }, sellerAcceptsOffer = true) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps a button's label on a child node, which is why the click search
        // below checks the texts of the whole subtree.
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        val shown = texts(semantics)

        assertTrue(activity.getString(R.string.negotiation_seller_accepts_buyer_offer_third_step) in shown)
        // A step from the offer-sent list must be absent when sellerAcceptsOffer is true.
        assertFalse(activity.getString(R.string.negotiation_seller_offer_sent_next_steps_first_step) in shown)
        nodes(semantics).first { it.config.getOrNull(SemanticsActions.OnClick) != null && activity.getString(R.string.negotiation_seller_next_steps_main_button) in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // closed counts onClose calls, so the single tap must call it exactly once.
        assertEquals(1, closed)
    }
}
