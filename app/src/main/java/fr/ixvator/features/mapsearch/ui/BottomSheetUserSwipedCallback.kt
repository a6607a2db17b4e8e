/*
 * Turns bottom sheet state changes into user swipe events: a drag that settles expanded fires
 * onUserSwipedUp, and one that settles collapsed fires onUserSwipedDown. The wasDragging flag
 * carries the drag over to the next settled state, so expanded or collapsed states reached without
 * a drag fire nothing.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

internal class BottomSheetUserSwipedCallback(private val onUserSwipedUp: () -> Unit, private val onUserSwipedDown: () -> Unit) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Set only by STATE_DRAGGING and cleared by every settled state. STATE_SETTLING matches no
     * branch, so the flag survives the settle after a released drag.
     */
    private var wasDragging = false

    override fun onStateChanged(bs: View, newState: Int) {
        when (newState) {
            STATE_EXPANDED -> {
                if (wasDragging) {
                    onUserSwipedUp()
                }
                wasDragging = false
            }
            STATE_COLLAPSED -> {
                if (wasDragging) {
                    onUserSwipedDown()
                }
                wasDragging = false
            }
            STATE_DRAGGING -> {
                wasDragging = true
            }
            // A drag ending half-expanded or hidden clears the flag without firing, so a later
            // non-drag expand isn't taken as a swipe.
            STATE_HALF_EXPANDED, STATE_HIDDEN -> {
                wasDragging = false
            }
        }
    }

    override fun onSlide(bs: View, slideOffset: Float) {}
}
