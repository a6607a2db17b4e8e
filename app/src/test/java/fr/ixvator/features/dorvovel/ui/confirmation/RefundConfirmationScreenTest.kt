/*
 * Renders the refund confirmation screen in a Robolectric activity for a post-transfer refund and
 * for a payin refund, reading it through the flattened unmerged semantics tree. calls records, by
 * name, which screen callback ran. show passes onConfirmClick through as given, so passing null
 * checks the screen without a confirm action.
 */
package fr.ixvator.features.dorvovel.ui.confirmation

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
import fr.ixvator.features.dorvovel.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RefundConfirmationScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Collects the texts of this node and its whole subtree, so when called on the root it covers
     * the full screen.
     */
    private fun SemanticsNode.texts() = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun show(version: RefundConfirmationVersion, onConfirmClick: (() -> Unit)?): List<SemanticsNode> {
        activity.setContent { RefundConfirmationScreen(version, onCloseClick = { calls += "close" }, onConfirmClick = onConfirmClick) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a refund after transfer names its amount and offers the redirection only when given`() {
        val redirection = activity.getString(R.string.p2p_vehicle_refund_confirmation_redirection_button)
        val transferred = show(RefundConfirmationVersion.PostTransferRefund(Price(120000)), onConfirmClick = { calls += "confirm" })
        // Price(120000) goes through its own toString into the description, so the test follows
        // whatever a Price prints.
        assertTrue(activity.getString(R.string.p2p_vehicle_refund_confirmation_transfered_description, Price(120000).toString()) in transferred.first().texts())
        // Several nested nodes can be clickable and contain the label somewhere in their subtree.
        // minBy on subtree size picks the innermost one, the button itself, before its action is
        // invoked.
        transferred.filter { SemanticsActions.OnClick in it.config && redirection in it.texts() }.minBy { nodes(it).size }
            .config[SemanticsActions.OnClick].action!!()
        // Only confirm is recorded, so the tap did not also close the screen.
        assertEquals(listOf("confirm"), calls)

        val payin = show(RefundConfirmationVersion.PayinRefund, onConfirmClick = null).first().texts()
        assertTrue(activity.getString(R.string.p2p_vehicle_refund_confirmation_payin_description) in payin)
        // With a null confirm callback, the redirection label appears nowhere on the screen.
        assertTrue(redirection !in payin)
    }
}
