/*
 * Renders AdViewCalendarAvailabilitiesConfirmationCtaBlock for each CalendarCtaState and fires
 * every click action it exposes. All callback names pile up in one shared list, so the final list
 * shows which button each state offers, in order.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdViewCalendarAvailabilitiesConfirmationCtaBlockTest {

    /**
     * One activity serves every clickAll call. Each setContent replaces the previous block.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Shared by all clickAll calls in a test, so it records the states in the order they were
     * shown.
     */
    private val clicks = mutableListOf<String>()

    /**
     * Depth-first search of the view tree for the compose host that exposes semantics.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the merged semantics tree, parent first, then each child subtree.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the block for [state] and clicks each of its buttons. */
    private fun clickAll(state: CalendarCtaState) {
        activity.setContent {
            AdViewCalendarAvailabilitiesConfirmationCtaBlock(
                state = state,
                onEnableBookableButtonClick = { clicks += "enable bookable" },
                onConfirmAvailabilitiesButtonClick = { clicks += "confirm" },
            )
        }
        ShadowLooper.idleMainLooper()
        // Clicks every clickable node, so a state with no button adds nothing, and one with two
        // buttons would add two entries.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
    }

    /**
     * Drains main-looper work left by the test before the next one starts.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a not bookable ad offers to enable booking, an unconfirmed calendar to confirm it, and no cta offers nothing`() {
        // Booking in progress is off here.
        clickAll(CalendarCtaState.WithCta.NotBookable(isEnableBookableInProgress = false))
        clickAll(CalendarCtaState.WithCta.NeverConfirmed)
        clickAll(CalendarCtaState.WithCta.FormerlyConfirmed)
        clickAll(CalendarCtaState.WithoutCta)

        // The three states with a button give one click each, and WithoutCta adds none. Both
        // confirmed states use the same confirm callback.
        assertEquals(listOf("enable bookable", "confirm", "confirm"), clicks)
    }
}
