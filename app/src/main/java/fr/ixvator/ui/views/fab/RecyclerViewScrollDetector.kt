/*
 * Forwards RecyclerView scroll callbacks to a listener only when the vertical delta exceeds a
 * pixel threshold: a positive deltaY calls onScrollUp, a negative one onScrollDown, and smaller
 * moves are ignored.
 */
package fr.ixvator.ui.views.fab

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Detector class for respecting the scroll threshold when moving the button.
 */
class RecyclerViewScrollDetector(
    private val scrollThreshold: Int,
    private val listener: RecyclerViewScrollDetectorListener
) : RecyclerView.OnScrollListener() {

    interface RecyclerViewScrollDetectorListener {
        fun onScrollUp()
        fun onScrollDown()
    }

    override fun onScrolled(recyclerView: RecyclerView, deltaX: Int, deltaY: Int) {
        // Strict comparison: with a threshold of 4, deltaY of 4 or -4 does nothing, while 5 calls
        // onScrollUp.
        if (abs(deltaY) > scrollThreshold) {
            if (deltaY > 0) {
                onScrollUp()
            } else {
                onScrollDown()
            }
        }
    }

    private fun onScrollUp() = listener.onScrollUp()

    private fun onScrollDown() = listener.onScrollDown()
}
