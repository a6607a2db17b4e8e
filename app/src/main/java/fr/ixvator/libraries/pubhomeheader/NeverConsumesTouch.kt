package fr.ixvator.libraries.pubhomeheader

import android.view.MotionEvent

/**
 * This data object never consumes any touch action.
 */
internal data object NeverConsumesTouch : (MotionEvent) -> Boolean {
    /**
     * Returning false lets the touch reach the underlying views.
     */
    override fun invoke(event: MotionEvent) = false
}
