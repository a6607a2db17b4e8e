/*
 * Checks the weekly-price info boxes under Robolectric. show swaps the content of one shared
 * activity and returns every semantics node parent-first, and texts pulls out their Text values.
 * The applied box is compared with the app's weekly-info string, formatted with bare day numbers
 * or with day-and-month labels. The not-applied box is checked for a force button that appears and
 * fires only when allowed. The default locale is captured at construction and restored after each
 * test.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.gardalio.R
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PriceInfoBoxTest {

    private val defaultLocale = Locale.getDefault()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Idles the looper before reading so the new content is composed and laid out.
     */
    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        activity.setContent(content = content)
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.texts() = flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @After
    fun idle() {
        Locale.setDefault(defaultLocale)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `an applied weekly price names the week's days, with months only when the week spans two`() {
        // The cross-month expectation uses full English month names with the day first, and that
        // depends on this locale.
        Locale.setDefault(Locale.UK)
        val sameMonth = show { WeeklyPriceAppliedInfoBox(LocalDate.of(2024, 3, 4), LocalDate.of(2024, 3, 10)) }
        // Within one month, only the day numbers are passed to the format.
        assertEquals(listOf(activity.getString(R.string.holidays_host_calendar_selection_details_price_field_info_weekly, "4", "10")), sameMonth.texts())

        val twoMonths = show { WeeklyPriceAppliedInfoBox(LocalDate.of(2024, 3, 28), LocalDate.of(2024, 4, 3)) }
        // When the week crosses into another month, both ends carry the full month name.
        assertEquals(listOf(activity.getString(R.string.holidays_host_calendar_selection_details_price_field_info_weekly, "28 March", "3 April")), twoMonths.texts())
    }

    @Test
    fun `a weekly price that does not apply offers to force it only when it can`() {
        var forced = 0
        val forceLabel = activity.getString(R.string.holidays_host_calendar_selection_details_price_field_info_weekly_button_force_weekly_selection)

        val cannotForce = show { WeeklyPriceNotAppliedInfoBox(canForceToApply = false, onForceToApply = { forced++ }) }
        // The button's absence is shown by its label text missing from the tree.
        assertTrue(forceLabel !in cannotForce.texts())

        val canForce = show { WeeklyPriceNotAppliedInfoBox(canForceToApply = true, onForceToApply = { forced++ }) }
        assertTrue(forceLabel in canForce.texts())
        // The first clickable node is taken as the force button; the counter then shows its
        // callback ran once.
        canForce.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, forced)
    }
}
