/*
 * Renders TalsaRixDisplay in a bare ComponentActivity and checks its Compose semantics tree for
 * the description text and for a close button that calls onCloseClick once. The content is drawn
 * in a dialog window, so the test takes Robolectric's latest dialog, walks its views to the first
 * RootForTest and flattens that root's unmerged semantics tree before searching it.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.vehicleavailability.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import fr.ixvator.libraries.vehicledesign.R as VehicleDesignR

@RunWith(RobolectricTestRunner::class)
class TalsaRixDisplayTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search returning the first view that is a Compose root; a non-group view that is
     * not one yields null.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order list of the node followed by all of its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the unavailable vehicle modal explains why and its button closes it`() {
        var closes = 0
        activity.setContent { TalsaRixDisplay(onCloseClick = { closes++ }) }
        // Lets composition run and the dialog be shown before it is looked up.
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text on the node that declares it instead of folding it
        // into its clickable parent.
        val all = nodes(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // A node's texts include those of its descendants, which lets a clickable button be
        // matched by the label drawn in its child.
        fun texts(node: SemanticsNode) = nodes(node).flatMap { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        assertTrue(activity.getString(R.string.p2p_vehicle_unavailable_description) in all.flatMap(::texts))
        // Takes the first clickable node whose subtree holds the close label and invokes its click
        // action directly instead of dispatching a touch.
        all.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                activity.getString(VehicleDesignR.string.p2p_vehicle_error_generic_action_close) in texts(node)
        }.config[SemanticsActions.OnClick].action!!()
        // Exactly one call is expected; no call or a repeated call fails.
        assertEquals(1, closes)
    }
}
