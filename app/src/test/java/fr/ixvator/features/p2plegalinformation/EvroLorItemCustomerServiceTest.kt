/*
 * Renders the customer service item in a Robolectric activity and walks its unmerged semantics
 * tree to read texts and click actions. It checks that the first text is the title and that
 * invoking the single clickable node calls onClick once. The helpers find the Compose root view
 * depth-first, flatten the node tree in pre-order and pull the texts out of each node.
 */
package fr.ixvator.features.p2plegalinformation

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EvroLorItemCustomerServiceTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Returns the first RootForTest found depth-first under the view, or null when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order puts each parent before its children, so texts come out in tree order and first()
     * is the topmost text.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shownNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the customer service item shows its title and a tap on its text contacts the service`() {
        var taps = 0
        activity.setContent { EvroLorItemCustomerService(onClick = { taps++ }) }
        // Idling the main looper lets the composition run before the tree is read.
        ShadowLooper.idleMainLooper()
        val nodes = shownNodes()

        assertEquals(activity.getString(R.string.p2p_legal_information_part_dialog_customer_service_title), nodes.texts().first())
        // single throws unless exactly one node carries a click action, so an extra clickable
        // element fails the test.
        nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
}
