package fr.ixvator.features.melvania.ui.compose.bookings

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.host.banner.EventStatus
import fr.ixvator.features.melvania.R
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookingsFilterSheetTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts(): List<String> = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    private fun node(label: Int) = nodes().single { SemanticsActions.OnClick in it.config && activity.getString(label) in it.texts() }

    private fun click(label: Int) {
        node(label).config[SemanticsActions.OnClick].action!!()
        ShadowLooper.idleMainLooper()
    }

    private fun state(label: Int) = node(label).config.getOrNull(SemanticsProperties.ToggleableState)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the all box selects every status or none and shows a partial choice, validate hands the choice on`() {
        val validated = mutableListOf<List<EventStatus>>()
        activity.setContent { BookingsFilterSheet(persistentListOf(EventStatus.FORTHCOMING), onValidateButtonClick = { validated += it }) }
        ShadowLooper.idleMainLooper()
        val all = R.string.holidays_host_booking_management_bookings_filter_status_all
        val inProgress = R.string.holidays_host_booking_management_booking_filter_status_in_progress
        val validate = R.string.holidays_host_booking_management_bookings_filter_validate

        assertEquals(ToggleableState.Indeterminate, state(all))
        click(inProgress)
        assertEquals(ToggleableState.On, state(inProgress))
        click(validate)
        click(all)
        assertEquals(ToggleableState.On, state(all))
        click(validate)
        click(all)
        assertEquals(ToggleableState.Off, state(inProgress))
        click(validate)

        assertEquals(
            listOf(listOf(EventStatus.FORTHCOMING, EventStatus.IN_PROGRESS), EventStatus.entries.toList(), emptyList()),
            validated,
        )
    }
}
