/*
 * Renders FeedbackListPlaceHolder and counts the nodes of the unmerged semantics tree that hold at
 * least one empty text. The count is of nodes, not texts, and is compared with one row's worth.
 * The assertion therefore passes only when the loading screen lays out more than a single
 * placeholder row.
 */
package fr.ixvator.features.feedbacklist.views.list.placeholder

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedbackListPlaceHolderTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of the node and all its descendants, so empty texts nested at any depth are
     * counted.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the loading list shows placeholder rows, not a single one`() {
        activity.setContent { FeedbackListPlaceHolder() }
        ShadowLooper.idleMainLooper()

        // A placeholder row holds four empty texts: the sender, two message lines and the date.
        val emptyTexts = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .count { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.isEmpty() } }
        // Four would be a single row; five or more means at least part of a second row is present.
        assertTrue("$emptyTexts empty texts", emptyTexts > 4)
    }
}
