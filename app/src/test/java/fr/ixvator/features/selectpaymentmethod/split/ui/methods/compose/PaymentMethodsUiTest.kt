/*
 * Renders one card payment-method item with a header text and a body text, taps its smallest
 * clickable node, and returns every text in the semantics tree. Reading the unmerged tree keeps
 * each Text as its own node, so header and body come back as separate entries. The three renders
 * cover an unselected item, a selected one, and an unselected one with the body always shown. The
 * `selected` log collects the method passed to the selection callback across all three renders.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsUiTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val selected = mutableListOf<PaymentMethod>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows a card item, taps its radio button and returns the texts shown. */
    private fun show(isSelected: Boolean, alwaysShowBody: Boolean = false): List<String> {
        activity.setContent {
            PaymentMethodItem(PaymentMethod.Card, isSelected, { selected += it }, headerContent = { Text("Card") }, bodyContent = { Text("Card form") }, alwaysShowBody = alwaysShowBody)
        }
        ShadowLooper.idleMainLooper()
        // The unmerged tree is used so child texts are not folded into a clickable parent's merged
        // semantics.
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The clickable node with the fewest descendants is taken, which picks the innermost one,
        // such as a radio button, over a clickable row containing it.
        shown.filter { SemanticsActions.OnClick in it.config }.minBy { nodes(it).size }.config[SemanticsActions.OnClick].action!!()
        // Nodes without text contribute nothing; the rest give their plain strings in tree order.
        return shown.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the body shows for the selected method or when always asked, and a tap selects the method`() {
        assertEquals(listOf("Card"), show(isSelected = false))
        assertEquals(listOf("Card", "Card form"), show(isSelected = true))
        assertEquals(listOf("Card", "Card form"), show(isSelected = false, alwaysShowBody = true))

        // Each of the three renders taps once, including the already selected item, so Card is
        // passed three times.
        assertEquals(List(3) { PaymentMethod.Card }, selected)
    }
}
