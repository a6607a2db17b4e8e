/*
 * Renders the selected-dates summary for a start and an optional end. It compares the summary's
 * Text values with strings built from the app's own plural and format resources. shown replaces
 * the content of one shared activity and reads the texts parent-first; tearDown empties the
 * content afterwards.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en-rUS")
class MeldeVikSelectedDatesTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shown(start: LocalDate, end: LocalDate?): List<String> {
        activity.setContent { MeldeVikSelectedDates(start, end) }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The day count is passed both as the plural selector and as the format argument.
     */
    private fun count(days: Int) = activity.resources.getQuantityString(R.plurals.holidays_host_calendar_selection_details_selected_dates, days, days)

    private fun range(start: String, end: String) =
        activity.getString(R.string.holidays_host_calendar_selection_details_selected_dates_start_date_and_end_date, start, end)

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a range counts both ends and names the start month only when it differs`() {
        // Counting is inclusive: the tenth to the twelfth gives three days. The start shows only
        // its day number because both ends share a month.
        assertEquals(listOf(count(3), range("10", "12 Mar")), shown(LocalDate.of(2025, 3, 10), LocalDate.of(2025, 3, 12)))
        // Across a month boundary the count is still three, covering the end of one month and the
        // start of the next, and both ends carry their month.
        assertEquals(listOf(count(3), range("28 Feb", "2 Mar")), shown(LocalDate.of(2025, 2, 28), LocalDate.of(2025, 3, 2)))
    }

    @Test
    fun `a single date counts one and shows that day`() {
        // With no end, the count is one and the single date is shown with its month.
        assertEquals(listOf(count(1), "5 Apr"), shown(LocalDate.of(2025, 4, 5), null))
    }
}
