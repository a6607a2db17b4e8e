/*
 * Renders FollowButton in a Robolectric activity for each follow state, finds the clickable node
 * in its semantics tree, reads its label and runs its click action. The cases show which string
 * goes with each state and what value the click callback receives.
 */
package fr.ixvator.libraries.followme.views

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.followme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FollowButtonKtTest {

    /**
     * setup() takes the activity to resumed, so each labelAndClick call can set content on it
     * directly.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the views for the first Compose root. Gives null when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of a node and all its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * rootSemanticsNode is the merged tree, so the label text is merged into the clickable node
     * and can be read next to its OnClick.
     */
    private fun screen() =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)

    /** Shows the button for [isFollowed], taps it and gives its label and what the tap handed on. */
    private fun labelAndClick(isFollowed: Boolean): Pair<String, List<Boolean>> {
        val clicks = mutableListOf<Boolean>()
        activity.setContent {
            // The pair supplies the two styles. The lambda records every value the button hands to
            // its callback.
            FollowButton(isFollowed, FollowButtonStyle.Filled.Colored to FollowButtonStyle.Outlined.Uncolored, { clicks += it })
        }
        ShadowLooper.idleMainLooper()
        // The first node with an OnClick action is taken as the button.
        val button = screen().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val label = button.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        // Runs the click as a tap would. The action is nullable, so a missing handler fails the
        // test here.
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs any work the click posted to the main looper before the recorded values are
        // returned.
        ShadowLooper.idleMainLooper()
        return label to clicks
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the label follows the state and a tap hands on the state before it`() {
        // A followed button shows the followed label and hands on true. That is the state before
        // the tap, not the toggled one.
        assertEquals(activity.getString(R.string.followme_followed) to listOf(true), labelAndClick(true))
        assertEquals(activity.getString(R.string.followme_follow) to listOf(false), labelAndClick(false))
    }
}
