/*
 * Checks that each button of ParcelPreparationError calls the right callback. The transaction
 * button passes the purchase id, and the close button dismisses. The composable shows its content
 * in a dialog, so the semantics tree is read from the latest dialog's window, not from the
 * activity. A button is found by the string resource of any text in its subtree.
 */
package fr.ixvator.features.renleren.preparation.views

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.renleren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ParcelPreparationErrorTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening, also used by click to search a button's descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the preparation error opens the transaction of its purchase or closes`() {
        val calls = mutableListOf<String>()
        activity.setContent {
            ParcelPreparationError("purchase-7", onDismiss = { calls += "dismiss" }, onCloseOrNavigateToTransactionDetails = { calls += "open $it" })
        }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps a button's label on a child node, which is why click searches
        // each clickable node's subtree.
        val all = nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Takes the first clickable node whose subtree holds a text equal to the resolved string,
        // and invokes its action.
        fun click(text: Int) = all.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                nodes(node).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(text) } }
        }.config[SemanticsActions.OnClick].action!!()

        click(R.string.p2p_parcel_preparation_error_see_my_transaction)
        click(R.string.p2p_parcel_preparation_close)
        // The order matches the clicks: open with purchase-7 first, then dismiss.
        assertEquals(listOf("open purchase-7", "dismiss"), calls)
    }
}
