/*
 * Renders CandidateProfileTopBar under Robolectric and drives it through Compose semantics. tapAll
 * composes the bar in a new activity and walks the unmerged semantics tree depth-first. It invokes
 * every OnClick action found and returns the current value of each progress bar. Because each
 * callback appends to calls, the list shows which buttons exist and in what order. A new profile
 * shows back, quit and its progress; an update shows only back.
 */
package fr.ixvator.libraries.quadera.form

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
class CandidateProfileTopBarTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private val calls = mutableListOf<String>()

    /** Taps every button of the bar, and returns the progress that it shows, if any. */
    private fun tapAll(isProfileUpdate: Boolean, progress: Float?): List<Float> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CandidateProfileTopBar("Profile", isProfileUpdate, progress, onBack = { calls += "back" }, onQuitClicked = { calls += "quit" })
        }
        ShadowLooper.idleMainLooper()
        // Using the unmerged tree keeps each clickable node and the progress indicator as separate
        // nodes.
        val semantics = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Invoking each node's click action runs its callback, so the calls are recorded in tree
        // order.
        semantics.mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        return semantics.mapNotNull { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)?.current }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a new profile can be left and shows its progress`() {
        val progress = tapAll(isProfileUpdate = false, progress = 0.33f)

        assertEquals(listOf(0.33f), progress)
        // "back" comes before "quit" because that is the order of their nodes in the tree.
        assertEquals(listOf("back", "quit"), calls)
    }

    @Test
    fun `an update only goes back and shows no progress`() {
        val progress = tapAll(isProfileUpdate = true, progress = null)

        // A null progress gives no progress-bar node at all.
        assertEquals(emptyList<Float>(), progress)
        assertEquals(listOf("back"), calls)
    }
}
