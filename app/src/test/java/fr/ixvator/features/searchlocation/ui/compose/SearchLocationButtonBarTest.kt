/*
 * Renders the search-location button bar in a Robolectric activity and reads its buttons back
 * through the Compose semantics tree, clicking every enabled one. The `buttons` helper sets the
 * content and idles the main looper so composition has run. It then walks from the content view to
 * the Compose root and flattens every semantics node. The test compares the resulting
 * label/enabled pairs and the shared click log across two state combinations, each `setContent`
 * replacing the previous bar in the same activity.
 */
package fr.ixvator.features.searchlocation.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.searchlocation.R
import fr.ixvator.features.searchlocation.ui.compose.state.SearchLocationButtonBarState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchLocationButtonBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view hierarchy for the first view that is a Compose root, checking
     * a view before its children; gives null when no view matches.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens a semantics subtree in pre-order, parent before children, so the pairs returned by
     * `buttons` follow the bar's tree order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The bar's buttons as label to enabled, after clicking each enabled one. */
    private fun buttons(state: SearchLocationButtonBarState, clicks: MutableList<String>): List<Pair<String, Boolean>> {
        activity.setContent {
            SearchLocationButtonBar(state, onSubmitClick = { clicks += "submit" }, onSkipClick = { clicks += "skip" }, listState = LazyListState())
        }
        // Runs the pending composition so the semantics tree exists before it is read.
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .map { node ->
                val enabled = !node.config.contains(SemanticsProperties.Disabled)
                if (enabled) node.config[SemanticsActions.OnClick].action!!.invoke()
                // All text entries of a node are joined with the default ", " separator; a button
                // with one label gives just that label.
                node.config[SemanticsProperties.Text].joinToString { it.text } to enabled
            }
    }

    @After
    fun tearDown() {
        // Replaces the bar with empty content so the composition is disposed before the activity
        // goes.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a skippable step offers skip beside submit, and skip stays usable while submit is not`() {
        val clicks = mutableListOf<String>()
        val skip = activity.getString(R.string.searchlocation_skip_button)
        val submit = activity.getString(R.string.searchlocation_validate_button)

        assertEquals(listOf(skip to true, submit to false), buttons(SearchLocationButtonBarState(canBeSkipped = true, canSubmit = false), clicks))
        assertEquals(listOf(submit to true), buttons(SearchLocationButtonBarState(canBeSkipped = false, canSubmit = true), clicks))
        // The first render clicks only the enabled skip and the second only submit, giving exactly
        // this order.
        assertEquals(listOf("skip", "submit"), clicks)
    }
}
