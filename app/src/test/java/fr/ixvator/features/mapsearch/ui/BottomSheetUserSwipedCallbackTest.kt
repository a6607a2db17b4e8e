/*
 * Feeds a sequence of state changes to the swipe callback and checks that it reports only a settle
 * that follows a drag, as up for expanded and down for collapsed.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BottomSheetUserSwipedCallbackTest {

    @Test
    fun `only a sheet that settles after a user drag reports a swipe up or down`() {
        val swipes = mutableListOf<String>()
        val callback = BottomSheetUserSwipedCallback({ swipes += "up" }, { swipes += "down" })
        val sheet = View(RuntimeEnvironment.getApplication())

        // The first expanded and the lone collapsed come without a drag and report nothing. The
        // last drag ends in half-expanded, and neither that state nor the expanded after it adds a
        // swipe.
        for (state in listOf(
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetBehavior.STATE_EXPANDED,
        )) {
            callback.onStateChanged(sheet, state)
        }

        assertEquals(listOf("up", "down"), swipes)
    }
}
