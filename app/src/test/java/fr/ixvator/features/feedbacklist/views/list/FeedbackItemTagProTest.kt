/*
 * Renders FeedbackItemTagPro with isPro true and then false, and lists the distinct texts found in
 * the unmerged semantics tree. The unmerged tree is read so a badge text inside a merged parent
 * still appears under its own node, and distinct keeps one copy of any text reported by several
 * nodes. A pro flag must show exactly the resource's pro badge string and nothing else; a false
 * flag must show no text.
 */
package fr.ixvator.features.feedbacklist.views.list

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.feedbacklist.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedbackItemTagProTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun shown(isPro: Boolean): List<String> {
        activity.setContent { FeedbackItemTagPro(isPro) }
        // Lets the composition posted on the main looper run before the tree is read.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            .distinct()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a pro author's feedback carries the pro badge, a private one none`() {
        assertEquals(listOf(activity.getString(R.string.feedbacklist_badge_pro)), shown(isPro = true))
        assertEquals(emptyList<String>(), shown(isPro = false))
    }
}
