/*
 * Renders CalendarAvailabilitiesConfirmationStatusTag in a Robolectric activity and reads what it
 * shows from the Compose semantics tree. For each status, the texts and content descriptions are
 * collected and compared with resource strings. A recent confirmation shows an up-to-date label
 * and its age in days. An outdated one shows only the not-up-to-date label. A never-confirmed
 * status shows nothing at all.
 */
package fr.ixvator.holidayscore.ui.compose.calendarAvailabilities

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CalendarAvailabilitiesConfirmationStatusTagTest {

    /**
     * A ComponentActivity is taken through its lifecycle by Robolectric so the composable can be
     * set as its content.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Searches the view tree depth-first and returns the first view that is a Compose root, or
     * null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree, with each parent listed before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** The distinct descriptions and texts on screen for [status]. */
    private fun shown(status: CalendarAvailabilitiesConfirmationStatus): List<String> {
        // Each call replaces the previous content. Idling the main looper lets composition run
        // before the semantics are read.
        activity.setContent { CalendarAvailabilitiesConfirmationStatusTag(status) }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps the texts and descriptions of child nodes on their own nodes.
        // Each node contributes its descriptions before its texts, and duplicates are removed.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
            .distinct()
    }

    /**
     * Drains anything still queued on the main looper so it does not run into the next test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a recent confirmation shows its age, an outdated one the alert, none shows nothing`() {
        val upToDate = activity.getString(R.string.holidayscore_calendar_availabilities_confirmation_info_up_to_date)
        // The expected age line is the update-date string with the three-day count string
        // formatted into it.
        val threeDaysAgo = activity.getString(
            R.string.holidayscore_calendar_availabilities_confirmation_info_update_date,
            activity.getString(R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_nb_days, 3),
        )
        assertEquals(listOf(upToDate, threeDaysAgo), shown(CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(3)))

        val notUpToDate = activity.getString(R.string.holidayscore_calendar_availabilities_confirmation_info_not_up_to_date)
        assertEquals(listOf(notUpToDate), shown(CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed))

        // Never confirmed yields no text and no description.
        assertEquals(emptyList<String>(), shown(CalendarAvailabilitiesConfirmationStatus.NeverConfirmed))
    }
}
