package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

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
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentCalendarItem
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SynoZoCashPurchaseCalendarHeaderTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::labels)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tapped day reports its index, and only the visible arrows are offered`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        activity.setContent {
            CashPurchaseAppointmentCalendarHeaderContent(
                cashPurchaseAppointmentCalendars = persistentListOf(
                    CashPurchaseAppointmentCalendarItem("Mon", "1"),
                    CashPurchaseAppointmentCalendarItem("Tue", "2", isSelected = true),
                ),
                onNextClicked = { calls += "next" },
                onPreviousClicked = { calls += "previous" },
                onItemClicked = { calls += "day $it" },
                isPreviousButtonVisible = false,
                isNextButtonVisible = true,
                lazyListState = LazyListState(),
            )
        }
        ShadowLooper.idleMainLooper()
        val clickables = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickables.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }

        assertEquals(
            listOf(
                listOf("Mon", "1"),
                listOf("Tue", "2"),
                listOf(activity.getString(R.string.vehicle_estimation_cash_purchase_take_appointment_calendar_next_cta_icon_content_description)),
            ),
            clickables.map(::labels),
        )
        assertEquals(listOf("day 0", "day 1", "next"), calls)
    }
}
