/*
 * Composes the calendar legend under Robolectric. When folded, it should show only the
 * waiting-booking entry and a see-more button. After one click, it should show that entry, then
 * five more in a fixed order, and a see-less button. The semantics root and the toggle are fetched
 * again through lambdas on each use, so every check reads the tree as it stands after the click
 * rather than a copy held from before.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.gardalio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MeldeVikLegendTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the legend shows the waiting booking until see more unfolds the other entries`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MeldeVikLegend() }
        ShadowLooper.idleMainLooper()
        val semantics = { root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode }
        // Expects exactly one clickable node, the toggle button; the label of its OnClick action
        // carries the button text.
        val toggle = { nodes(semantics()).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick] }
        // While folded, this is the only text shown.
        val waiting = activity.getString(R.string.holidays_host_calendar_legend_item_booking_waiting_action)

        assertEquals(listOf(waiting), texts(semantics()))
        assertEquals(activity.getString(R.string.holidays_host_calendar_legend_button_see_more), toggle().label)

        toggle().action!!.invoke()
        // Lets the expanded state recompose before the tree is read again.
        ShadowLooper.idleMainLooper()

        // The waiting entry stays first; the others follow in this order: approved, imported,
        // past, error, unavailable.
        assertEquals(
            listOf(waiting) + listOf(
                R.string.holidays_host_calendar_legend_item_booking_approved,
                R.string.holidays_host_calendar_legend_item_imported,
                R.string.holidays_host_calendar_legend_item_booking_past,
                R.string.holidays_host_calendar_legend_item_error,
                R.string.holidays_host_calendar_legend_item_unavailable,
            ).map(activity::getString),
            texts(semantics()),
        )
        // The same single toggle now carries the see-less label.
        assertEquals(activity.getString(R.string.holidays_host_calendar_legend_button_see_less), toggle().label)
    }
}
