/*
 * Minimizes the fab while the list scrolls down and expands it while it scrolls up. This happens
 * only once the scroll has moved at least the system touch slop in one direction.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.ui.views.fab.ListingAnimatedFab
import kotlin.math.abs
import kotlin.math.sign

internal class ListingAnimatedFabScrollListener(private val fab: ListingAnimatedFab) : RecyclerView.OnScrollListener() {

    private val touchSlop = ViewConfiguration.get(fab.context).scaledTouchSlop
    private var dyAcc: Int = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy == 0) return
        // Deltas of the same sign add up, and a change of direction restarts the sum from the new
        // delta. For example, +5, +6, -3 gives -3.
        dyAcc = if (dyAcc.sign == dy.sign) {
            dyAcc + dy
        } else {
            dy // Reset the accumulator
        }
        if (abs(dyAcc) < touchSlop) return
        val newState = when (dyAcc.sign) {
            1 -> ListingAnimatedFab.State.MINIMIZED
            -1 -> ListingAnimatedFab.State.EXPANDED
            else -> return
        }
        // Runs on every scroll event past the slop, not just once per change of direction.
        fab.toggle(newState)
    }
}
