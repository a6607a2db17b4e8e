/*
 * Renders FeedbackFilterChip in a Robolectric ComponentActivity and reads its semantics tree
 * directly, without a Compose test rule. chip sets the content, idles the main looper so
 * composition finishes, finds the Compose root view and returns the first clickable node; texts
 * lists that node's Text values. tearDown clears the content and idles again, so no composition
 * stays attached once the test ends.
 */
package fr.ixvator.features.feedbacklist.views.filter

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
class FeedbackFilterChipTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search from the given view for the first view implementing RootForTest,
     * returning null if none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the tree in pre-order: the node itself, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun chip(count: Int, onSelected: () -> Unit = {}): SemanticsNode {
        activity.setContent { FeedbackFilterChip(label = "Positive", count = count, onSelected = onSelected) }
        ShadowLooper.idleMainLooper()
        // rootSemanticsNode is the merged tree, in which the label and the count both end up as
        // texts on the clickable node.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }

    /**
     * orEmpty turns a node without a Text property into an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a chip with feedbacks shows their count and selecting it is handed on, an empty one shows no count`() {
        var selected = 0
        val counted = chip(count = 12) { selected++ }
        // A count of 12 is shown as a separate text, " (12)", with a leading space after the
        // label.
        assertEquals(listOf("Positive", " (12)"), counted.texts())
        // Invoking the OnClick action calls onSelected exactly once.
        counted.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, selected)

        // A zero count drops the count text, leaving only the label.
        assertEquals(listOf("Positive"), chip(count = 0).texts())
    }
}
