/*
 * Composes the three calendar-availability confirmation tooltips in one column and reads their
 * semantics under Robolectric. texts collects Text values parent-first, so the expected list
 * follows the column order. nodes gathers every node so the one click action can be found. The
 * test expects the never-confirmed tooltip's dismiss button to be the only clickable node, and
 * counts how often its callback runs.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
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
class CalendarAvailabilitiesConfirmationTooltipTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Takes the node's own text first, then each child's in order, which gives the reading order
     * of the column.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Drains the main looper after each test so queued work does not carry into the next one.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `only the never-confirmed tooltip can be dismissed, and the imported one names its provider`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dismissed = 0
        activity.setContent {
            Column {
                NeverConfirmedCalendarAvailabilitiesTooltip(onDismissButtonClick = { dismissed++ })
                FormerlyConfirmedCalendarAvailabilitiesTooltip()
                // The provider name is passed in lowercase, and the expected string has its first
                // letter capitalised, so the tooltip is checked to capitalise it.
                ImportedCalendarAvailabilitiesTooltip(importedCalendarProvider = "holidayhomes")
            }
        }
        ShadowLooper.idleMainLooper()
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode

        assertEquals(
            listOf(
                activity.getString(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_never_confirmed_text),
                activity.getString(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_formerly_confirmed_text),
                activity.getString(R.string.holidays_host_calendar_availabilities_confirmation_tooltip_imported_text, "Holidayhomes"),
            ),
            texts(semantics),
        )
        // single() fails if any other tooltip exposes a click action, which shows that the other
        // two cannot be dismissed.
        nodes(semantics).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.single().action!!.invoke()
        assertEquals(1, dismissed)
    }
}
