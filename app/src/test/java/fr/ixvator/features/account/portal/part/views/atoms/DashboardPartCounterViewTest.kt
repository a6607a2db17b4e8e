/*
 * Renders the counter composable in a Robolectric activity and reads back every text in its
 * semantics tree, so the test can check what a given value displays. Each call to shown replaces
 * the previous content on the same activity, so the checks run one after another on one screen.
 */
package fr.ixvator.features.account.portal.part.views.atoms

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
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
class DashboardPartCounterViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search from a view for the first view that is a Compose root; it returns null
     * when the subtree holds none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order, each node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts on screen for a counter of [value]. */
    private fun shown(value: Int): List<String> {
        activity.setContent { DashboardPartCounterView(value) }
        // Draining the main looper lets composition and layout run before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text on its own node, so a count shows up as one string and
        // no count as an empty list.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a count shows as is up to 99, above as 99+, and none below 1`() {
        assertEquals(listOf("1"), shown(1))
        assertEquals(listOf("99"), shown(99))
        assertEquals(listOf("99+"), shown(100))
        assertEquals(emptyList<String>(), shown(0))
    }
}
