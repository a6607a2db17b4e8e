/*
 * Checks the toggle extension on a bare BottomSheetBehavior: from expanded it collapses, and from
 * hidden it expands.
 */
package fr.ixvator.features.mapsearch.extensions

import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomSheetBehaviorExtensionsTest {

    @Test
    fun `toggling collapses an expanded sheet and expands one in any other state`() {
        // Hideable is set so that hide() can put the sheet in the hidden state that the second
        // toggle starts from.
        val behavior = BottomSheetBehavior<android.view.View>().apply { isHideable = true }

        behavior.expand()
        behavior.toggle()
        val fromExpanded = behavior.state
        behavior.hide()
        behavior.toggle()

        assertEquals(
            listOf(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_EXPANDED),
            listOf(fromExpanded, behavior.state),
        )
    }
}
