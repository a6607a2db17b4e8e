/*
 * Renders the buyer warranty card in a Robolectric activity and inspects it through its Compose
 * semantics tree. show sets the content, drains the main looper, finds the compose root under the
 * activity's content view and flattens its unmerged semantics nodes. texts then gathers every Text
 * value. The test checks the description with and without a price, and that a tap on the clickable
 * node reaches onClick.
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
import fr.ixvator.core.Price
import fr.ixvator.features.discoveryp2pvehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BuyerWarrantyPostTransferTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var clicks = 0

    /**
     * Depth-first search for the first view that is a compose root. It returns null when the tree
     * holds none, which the !! in show turns into a failure.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node itself, then each child's subtree in order, so first() is
     * always the root.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(price: Price?): List<SemanticsNode> {
        activity.setContent { BuyerWarrantyPostTransfer(price, onClick = { clicks++ }) }
        // Runs the pending composition so that the semantics tree exists before it is read.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the warranty card names the lowest price when there is one and its button is handed on`() {
        val price = Price(cents = 19900L)
        val withPrice = show(price)
        // The expected text embeds price.toString() through the format string, so the test does
        // not depend on how a Price prints.
        assertTrue(withPrice.texts().contains(activity.getString(R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_serenity_pack_description, price.toString())))
        withPrice.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)

        val withoutPrice = activity.getString(R.string.discovery_p2pvehicle_buyer_warranty_post_transfer_serenity_pack_description_without_price)
        // A zero price and a missing price must both fall back to the text without an amount.
        assertTrue(show(Price(0L)).texts().contains(withoutPrice))
        assertTrue(show(null).texts().contains(withoutPrice))
    }
}
