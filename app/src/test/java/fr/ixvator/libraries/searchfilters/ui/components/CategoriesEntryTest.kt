/*
 * Renders CategoriesEntry in a Robolectric activity and reads its Compose semantics tree directly,
 * without a compose test rule. A depth-first search of the view tree finds the Compose root, its
 * unmerged semantics nodes are flattened in pre-order, and the test checks both the texts shown
 * and the single click target.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.searchfilters.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CategoriesEntryTest {

    /**
     * setup() takes the activity through create, start and resume, so content set later is
     * attached to a live window.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth first and returns the first view that is a Compose root, or
     * null if the tree has none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, a node and then each child's subtree, so the order matches
     * how the nodes are laid out in the tree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Unmerged nodes keep each Text on its own node, so the label and the category are read
     * separately.
     */
    private fun shownNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Gathers the text of every node in tree order. Nodes without text add nothing.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Drains any main-looper work left after the test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the entry shows the chosen category under its label and a tap anywhere on it opens the choice`() {
        var taps = 0
        activity.setContent { CategoriesEntry(categoryText = "Vehicles", onClick = { taps++ }) }
        // Lets the composition run before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        val nodes = shownNodes()

        // The exact list checks the order, label first and then the category, and also that no
        // other text is shown.
        assertEquals(listOf(activity.getString(R.string.searchfilters_advanced_search_category_label), "Vehicles"), nodes.texts())
        // single() fails unless exactly one node has a click action. The whole entry is therefore
        // one click target, and the test invokes it directly.
        nodes.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }
}
