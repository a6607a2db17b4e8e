/*
 * Renders the confirmation screen that shows the changed address and checks it through the
 * semantics tree. The message must be the first message resource, then a space, then the address
 * exactly as passed. The validate button must emit SendModifiedAddressToSeller and the back button
 * BackPressed, in the order they are clicked.
 */
package fr.ixvator.features.drasanix.presentation.screen

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.drasanix.presentation.UIEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TransferModifiedAddressToSellerScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> {
        // Collects the root and every descendant in pre-order, so a lookup can match any node in
        // the tree.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun click(label: String) {
        // A node qualifies only if it has an OnClick action and lists the label among its texts,
        // so a plain text with the same words is skipped; single fails on no match or on several.
        nodes().single { SemanticsActions.OnClick in it.config && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the new address is shown and the two buttons send it to the seller or go back`() {
        val events = mutableListOf<UIEvent>()
        activity.setContent {
            TransferModifiedAddressToSellerScreen(
                onUIEvent = { events += it },
                screenState = DrasaNixRequestState.ShowSuggestedAddresses(null),
                address = "12 rue des Lilas, 69003 Lyon",
            )
        }
        ShadowLooper.idleMainLooper()

        // The expected text is the message resource, one space, then the address string from above
        // with nothing trimmed or reformatted.
        val message = activity.getString(R.string.p2modifyadress_validate_modify_address_message1) + " 12 rue des Lilas, 69003 Lyon"
        assertTrue(nodes().any { message in texts(it) })

        click(activity.getString(R.string.p2modifyadress_modify_address_validate))
        click(activity.getString(R.string.p2modifyadress_validate_modify_address_back))
        // The event order follows the click order: validate first, back second.
        assertEquals(listOf(UIEvent.SendModifiedAddressToSeller, UIEvent.BackPressed), events)
    }
}
