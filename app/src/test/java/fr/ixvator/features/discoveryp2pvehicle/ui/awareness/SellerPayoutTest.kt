/*
 * Renders the seller payout card in a Robolectric activity, checks its title text, and taps its
 * payout button to confirm the callback fires once. root, nodes and shownNodes walk from the
 * activity's content view down to the compose root and list every unmerged semantics node; texts
 * collects their Text values.
 */
package fr.ixvator.features.discoveryp2pvehicle.ui.awareness

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.discoveryp2pvehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SellerPayoutTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the first compose root met in a depth-first walk of the view tree, or null if there
     * is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the payout card leads the seller to the payout from its button`() {
        // taps is local to the test, so each run starts counting from zero.
        var taps = 0
        activity.setContent { SellerPayout(onClick = { taps++ }) }
        // Draining the main looper makes the composition and its semantics ready before shownNodes
        // reads them.
        ShadowLooper.idleMainLooper()
        val nodes = shownNodes()

        assertEquals(true, nodes.texts().contains(activity.getString(R.string.discovery_p2pvehicle_seller_payout_title)))
        // Picks, in pre-order, the first clickable node whose own subtree contains the payout
        // label, so the tap goes to the node holding that button text and not to another clickable
        // node.
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && activity.getString(R.string.discovery_p2pvehicle_seller_payout_action_payout) in nodes(node).texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
}
