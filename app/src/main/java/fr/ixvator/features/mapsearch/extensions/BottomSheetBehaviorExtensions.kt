/*
 * Extensions that fetch a view's BottomSheetBehavior and move it between expanded, collapsed and
 * hidden by assigning its state.
 */
package fr.ixvator.features.mapsearch.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN

fun <V : View> V.behavior() = BottomSheetBehavior.from(this)!!

val BottomSheetBehavior<*>.isExpanded get() = state == STATE_EXPANDED

fun BottomSheetBehavior<*>.collapse() {
    state = STATE_COLLAPSED
}

fun BottomSheetBehavior<*>.expand() {
    state = STATE_EXPANDED
}

fun BottomSheetBehavior<*>.hide() {
    state = STATE_HIDDEN
}

/**
 * Any state other than expanded, including hidden, leads to expand, so a hidden sheet is shown
 * fully rather than collapsed.
 */
fun BottomSheetBehavior<*>.toggle() =
    if (isExpanded) {
        collapse()
    } else {
        expand()
    }
