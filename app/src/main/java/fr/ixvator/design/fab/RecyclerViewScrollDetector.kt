package fr.ixvator.design.fab

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * An [RecyclerView.OnScrollListener] implementation that detects scroll direction
 * and notifies a listener upon significant scrolls.
 *
 * Each vertical scroll delta is compared against the configured [scrollThreshold];
 * when it is exceeded, the appropriate callback from the [RecyclerViewScrollDetectorListener]
 * is triggered depending on the delta's sign.
 *
 * @param scrollThreshold The minimum pixel threshold to trigger a scroll event.
 * @param listener The listener to notify when a scroll threshold is reached.
 */
public class RecyclerViewScrollDetector(
    private val scrollThreshold: Int,
    private val listener: RecyclerViewScrollDetectorListener,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, deltaX: Int, deltaY: Int) {
        // Deltas equal to the threshold are ignored; with a threshold of 4, a delta of 5 or minus
        // 5 triggers, 4 does not.
        if (abs(deltaY) > scrollThreshold) {
            // A positive delta is content moving up as the user scrolls down the list; that is
            // reported as onScrollUp.
            if (deltaY > 0) onScrollUp() else onScrollDown()
        }
    }

    public fun onScrollUp() = listener.onScrollUp()

    public fun onScrollDown() = listener.onScrollDown()

    /**
     * Interface definition for an observer to be notified of scroll events
     */
    public interface RecyclerViewScrollDetectorListener {
        /**
         * Called on a scroll with a positive vertical delta above the threshold
         */
        public fun onScrollUp()

        /**
         * Called on a scroll with a negative vertical delta above the threshold
         */
        public fun onScrollDown()
    }
}
