package fr.ixvator.common.extensions

import android.view.View

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The [BottomSheetBehavior] of the dialog's bottom sheet view.
 */
val BottomSheetDialog.bottomSheetBehavior: BottomSheetBehavior<View>
    get() = BottomSheetBehavior.from(findViewById<View>(R.id.design_bottom_sheet)!!)

/**
 * Expands the bottom sheet and skips the collapsed state.
 */
fun BottomSheetDialog.expand() = bottomSheetBehavior.run {
    // With skipCollapsed set, hiding from expanded goes straight to hidden instead of stopping at
    // the collapsed height.
    state = BottomSheetBehavior.STATE_EXPANDED
    skipCollapsed = true
}
