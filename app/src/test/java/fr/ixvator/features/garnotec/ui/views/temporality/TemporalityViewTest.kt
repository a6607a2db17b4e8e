/*
 * Renders TemporalityView in a Robolectric activity, finds its rows through the Compose semantics
 * tree and taps one to check both the selection state and the callback. The helpers walk from the
 * content view down to the semantics nodes. Each read follows a looper idle, so composition and
 * layout have run first.
 */
package fr.ixvator.features.garnotec.ui.views.temporality

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TemporalityViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first view that is a Compose test root; null
     * when none is found.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, each node before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The selectable rows, top to bottom. */
    private fun rows(): List<SemanticsNode> =
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsProperties.Selected) != null && it.children.isNotEmpty() }
            .sortedBy { it.boundsInRoot.top }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `one row per temporality, none chosen at first, and a tapped row becomes the chosen one`() {
        val chosen = mutableListOf<TemporalityModel>()
        activity.setContent { TemporalityView(model = null, onItemSelected = { chosen += it }) }
        ShadowLooper.idleMainLooper()
        // Rows are the nodes that carry a Selected state and have children, sorted by their top
        // bound; with a null model none starts selected.
        assertEquals(List(TemporalityModel.values().size) { false }, rows().map { it.config[SemanticsProperties.Selected] })

        // The third row from the top maps to NEXT_SEMESTER; the click runs its semantics action
        // directly.
        rows()[2].config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(TemporalityModel.NEXT_SEMESTER), chosen)
        assertEquals(listOf(false, false, true, false), rows().map { it.config[SemanticsProperties.Selected] })
    }
}
