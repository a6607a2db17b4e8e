/*
 * Renders the empty-ads composables in a Robolectric activity and reads the Compose semantics tree
 * directly instead of going through a compose test rule. root walks the view hierarchy down to the
 * compose root, nodes flattens its semantics, and clickable keeps only the nodes that carry an
 * OnClick action. Every setContent has to be followed by idling the main looper so that
 * composition has run before the tree is read. tearDown swaps in empty content so that one test's
 * composition does not outlive it.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.bookmarks.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EmptyAdsScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the view itself when it is a compose root, otherwise the
     * first root found among its children in order, or null when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: each node comes before all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Uses the merged root node, so text merged up from child nodes is read on the clickable node
     * itself.
     */
    private fun clickable() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Joins every Text value with the default ", " separator; a node without Text yields an empty
     * string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `with followed sellers but no ads the link names their count and opens the list, without any there is no link`() {
        var opened = 0
        activity.setContent { EmptyAdsScreen(followedCount = 3, onFollowedSellerClick = { opened++ }) }
        ShadowLooper.idleMainLooper()
        // single() fails on zero or several clickables, so the link has to be the only clickable
        // element on this screen.
        val link = clickable().single()
        // The format argument 3 matches followedCount, so the label must show the count that was
        // passed in.
        assertEquals(activity.getString(R.string.bookmarks_followed_sellers_link_to_sellers, 3), link.text())
        // Invokes the semantics click action directly; one call should raise opened from 0 to 1.
        link.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)

        // Replaces the content in the same activity, and the looper is idled again before the tree
        // is read.
        activity.setContent { NoFollowedSellerScreen() }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<SemanticsNode>(), clickable())
    }
}
