/*
 * Renders the FollowCounter composable in a Robolectric activity, taps every semantics node that
 * has a click action, then reads the text of every node for three follower/followed pairs. root
 * walks the view tree depth first to find the Compose host, and nodes flattens the unmerged
 * semantics tree. followedClicks counts taps across calls, so its expected value carries over from
 * one case to the next.
 */
package fr.ixvator.features.zalrevik.views.header

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.fenlelia.domains.followprofile.model.FollowCount
import fr.ixvator.features.zalrevik.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FollowCounterTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Not reset between shown calls. After the second case it must still be 1, which shows that no
     * tappable followed part appeared for a zero followed count.
     */
    private var followedClicks = 0

    /**
     * Depth-first search that returns the first view implementing RootForTest, or null when the
     * hierarchy holds none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The texts on screen for [count], after tapping every clickable one. */
    private fun shown(count: FollowCount): List<String> {
        activity.setContent { FollowCounter(count, onFollowedClick = { followedClicks++ }) }
        // Drains the main looper so composition and layout finish before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()
        val nodes = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Every node with an OnClick action is invoked, so followedClicks rises once per clickable
        // node in the current render.
        nodes.forEach { it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
        return nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each count shows only above zero, the separator needs both, and only the followed part is tappable`() {
        // Each plural string is resolved with the same number as both quantity and format
        // argument, matching the counts passed to FollowCount below.
        val followers = activity.resources.getQuantityString(R.plurals.zalrevik_follower_count, 3, 3)
        val followed = activity.resources.getQuantityString(R.plurals.zalrevik_followed_count, 2, 2)
        val separator = activity.getString(R.string.zalrevik_follower_count_separator)

        assertEquals(listOf(followers, separator, followed), shown(FollowCount(followed = 2, followers = 3)))
        assertEquals(1, followedClicks)

        assertEquals(listOf(followers), shown(FollowCount(followed = 0, followers = 3)))
        assertEquals(1, followedClicks)

        // With both counts at zero nothing is shown, not even the separator.
        assertEquals(emptyList<String>(), shown(FollowCount(followed = 0, followers = 0)))
    }
}
