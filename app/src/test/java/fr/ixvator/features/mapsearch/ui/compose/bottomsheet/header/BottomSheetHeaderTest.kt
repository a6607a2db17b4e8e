/*
 * Renders the map search bottom sheet header in a Robolectric activity for two header states and
 * inspects the unmerged semantics tree. The count state must show only the plural counter, with
 * the number grouped by the default locale's NumberFormat. The empty state must show the empty
 * message and a button whose click calls the edit callback and not the retry one.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.ui.HeaderState
import java.text.NumberFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BottomSheetHeaderTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Finds the compose root under the activity's content view and flattens its unmerged semantics
     * tree; either non-null assertion fails if nothing was composed.
     */
    private fun shownNodes() = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

    /**
     * Every text of every node, in tree order; nodes without a Text property add nothing.
     */
    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a count shows the grouped number of results and an empty search offers to edit it`() {
        var edits = 0
        var retries = 0
        activity.setContent { BottomSheetHeader(HeaderState.Count(12345), onEditSearchClick = { edits++ }, onRetryClick = { retries++ }) }
        ShadowLooper.idleMainLooper()
        // 12345 is passed both as the quantity that picks the plural form and, formatted with
        // grouping, as the argument shown in the text.
        val count = activity.resources.getQuantityString(R.plurals.mapsearch_bottomsheet_counter, 12345, NumberFormat.getInstance().format(12345))
        assertEquals(listOf(count), shownNodes().texts())

        // Calling setContent again replaces the count header with the empty one on the same
        // activity.
        activity.setContent { BottomSheetHeader(HeaderState.Empty, onEditSearchClick = { edits++ }, onRetryClick = { retries++ }) }
        ShadowLooper.idleMainLooper()
        val nodes = shownNodes()
        assertTrue(activity.getString(R.string.mapsearch_bottomsheet_empty_message) in nodes.texts())
        // The node tapped is the first clickable one, in tree order, whose own subtree holds the
        // button label.
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && activity.getString(R.string.mapsearch_bottomsheet_empty_button) in nodes(node).texts() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // One edit and no retry show that the empty button reaches only the edit callback.
        assertEquals(1 to 0, edits to retries)
    }
}
