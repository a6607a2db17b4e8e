/*
 * Renders BookingLegalInfo with a given checked state and finds its checkbox as the first
 * semantics node with both a toggleable state and a click action. The test taps it and checks that
 * the checkbox shows the state it was given while the tap reports the opposite value to
 * onCheckChange.
 */
package fr.ixvator.bookingreservation.ui.compose.form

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookingLegalInfoTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Collects every value onCheckChange receives, across both renders in the test.
     */
    private val changes = mutableListOf<Boolean>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the legal info as [isChecked], taps its checkbox and gives the state it showed. */
    private fun tapCheckbox(isChecked: Boolean): ToggleableState {
        // Each call replaces the activity content, so the second render starts from its own given
        // state.
        activity.setContent { BookingLegalInfo(isChecked = isChecked, onCheckChange = { changes += it }) }
        ShadowLooper.idleMainLooper()
        val checkbox = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click action directly rather than sending a touch event.
        checkbox.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        return checkbox.config[SemanticsProperties.ToggleableState]
    }

    /**
     * Drains main-looper work left after the last render before the test ends.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the checkbox shows the given state and a tap asks for the other one`() {
        assertEquals(ToggleableState.Off, tapCheckbox(isChecked = false))
        assertEquals(ToggleableState.On, tapCheckbox(isChecked = true))
        // The unchecked box asked for true and the checked one for false, in tap order.
        assertEquals(listOf(true, false), changes)
    }
}
