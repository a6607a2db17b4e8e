/*
 * Renders the payment detail composable in a Robolectric activity and checks it through the
 * Compose semantics tree, without a Compose test rule. A helper walks the view hierarchy down to
 * the Compose root, flattens its unmerged semantics nodes and collects their texts. The test
 * searches those texts for the header, the price line, the body and the button label. It then runs
 * the pay button's click action directly from the semantics node and counts the calls.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.material3.Text
import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model.PriceItem
import fr.ixvator.features.selectpaymentmethodold.ui.v2.model.PriceSummary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentDetailScreenTest {

    /**
     * JUnit 4 creates a new test class instance for each test method, so each test gets its own
     * activity, already driven through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first view that is a Compose root. It returns null when no view
     * under the given one is a root, so the callers' !! fails at once if nothing was composed.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens in pre-order, so each node comes before all of its descendants and a later first{}
     * finds the outermost match.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * A node may hold several text entries; nodes without text add nothing.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the payment page shows header, price summary and body with a pay button that pays`() {
        var payments = 0
        activity.setContent {
            PaymentDetailScreen(
                payButtonText = "Pay",
                payButtonState = PayButtonState.Enable,
                priceSummary = PriceSummary(listOf(PriceItem("Item", Price(1000))), Price(1000)),
                onPayClick = { payments++ },
                headerContent = { Text("Header") },
                bodyContent = { Text("Body") },
            )
        }
        // Lets the composition scheduled by setContent run before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        val nodes = shownNodes()

        assertEquals(true, nodes.texts().containsAll(listOf("Header", "Item", "Body", "Pay")))
        // The outermost clickable node whose subtree shows "Pay" is taken as the button. Its
        // OnClick action is run directly, without a touch event.
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && "Pay" in nodes(node).texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One count shows that a single click reaches onPayClick exactly once.
        assertEquals(1, payments)
    }
}
