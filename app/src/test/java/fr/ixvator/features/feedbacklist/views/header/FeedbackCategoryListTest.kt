/*
 * Renders FeedbackCategoryScoreList in a Robolectric activity and collects every Text value in its
 * unmerged semantics tree, in pre-order, so the test can check both the content and its order.
 * root finds the Compose host view and nodes flattens the tree. idle flushes pending main-looper
 * work after each test.
 */
package fr.ixvator.features.feedbacklist.views.header

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.feedbacklist.model.FeedbackCategoryScoreUiModel
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.text.NumberFormat

@RunWith(RobolectricTestRunner::class)
class FeedbackCategoryListTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search from the given view for the first RootForTest, or null if none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order flattening: the node, then each child's subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Each call replaces the activity's content, so texts from an earlier call are not mixed into
     * the result.
     */
    private fun shown(scores: ImmutableSet<FeedbackCategoryScoreUiModel>): List<String> {
        activity.setContent { FeedbackCategoryScoreList(scores) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text on its own node instead of folding it into a parent,
        // so the result holds one string per text.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each category shows its formatted score above its title, in the given order, and no category shows nothing`() {
        val communication = FeedbackCategoryScoreUiModel.Communication(4.5f)
        val respect = FeedbackCategoryScoreUiModel.Respect(5f)

        // Expected scores come from the default-locale NumberFormat and titles from each model's
        // titleRes string. The order follows the set: score then title for Communication, then the
        // same for Respect.
        assertEquals(
            listOf(
                NumberFormat.getInstance().format(4.5f), activity.getString(communication.titleRes),
                NumberFormat.getInstance().format(5f), activity.getString(respect.titleRes),
            ),
            shown(persistentSetOf(communication, respect)),
        )
        // An empty set renders no text at all.
        assertEquals(emptyList<String>(), shown(persistentSetOf()))
    }
}
