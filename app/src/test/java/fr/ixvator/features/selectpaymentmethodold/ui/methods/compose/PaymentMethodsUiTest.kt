/*
 * Renders three PaymentMethodItem composables in a ComponentActivity and reads their Compose
 * semantics tree directly. texts and nodes walk the unmerged tree depth-first, parent before
 * children, so the collected strings follow composition order. The test checks which bodies are
 * rendered and which method each click action reports.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsUiTest {

    /**
     * Descends depth-first into child views until one implements RootForTest, the Compose host
     * whose semanticsOwner the test reads.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `only the selected method or one always showing its body shows it, and a tap anywhere selects`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val selected = mutableListOf<PaymentMethod>()
        activity.setContent {
            Column {
                // Every item's onSelect appends to one shared list, so the list's order shows
                // which item each click came from.
                PaymentMethodItem(PaymentMethod.Card, isSelected = true, onSelect = { selected += it }, headerContent = { Text("card") }, bodyContent = { Text("card form") })
                PaymentMethodItem(PaymentMethod.EWallet, isSelected = false, onSelect = { selected += it }, headerContent = { Text("wallet") }, bodyContent = { Text("wallet balance") })
                PaymentMethodItem(
                    PaymentMethod.Installments3x, isSelected = false, onSelect = { selected += it },
                    headerContent = { Text("3x") }, bodyContent = { Text("3x schedule") }, alwaysShowBody = true,
                )
            }
        }
        ShadowLooper.idleMainLooper()
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode

        // The selected card shows its body and the unselected e-wallet shows only its header. The
        // unselected 3x item also shows its body, because alwaysShowBody is true.
        assertEquals(listOf("card", "card form", "wallet", "3x", "3x schedule"), texts(semantics))
        // Every OnClick is invoked in tree order, including on the item that is already selected.
        // Unselected items still report, so isSelected does not gate the callback.
        nodes(semantics).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        // Each card reports its method from the card itself and from its radio button.
        assertEquals(
            listOf(PaymentMethod.Card, PaymentMethod.Card, PaymentMethod.EWallet, PaymentMethod.EWallet, PaymentMethod.Installments3x, PaymentMethod.Installments3x),
            selected,
        )
    }
}
