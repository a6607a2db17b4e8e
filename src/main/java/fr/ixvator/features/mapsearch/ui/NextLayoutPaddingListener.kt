package fr.ixvator.features.mapsearch.ui

import android.view.View
import android.view.ViewGroup
import fr.ixvator.ui.views.fab.ListingAnimatedFab

/**
 * One-shot [View.OnLayoutChangeListener]: on the next layout pass it removes
 * itself, sets the recycler view's bottom padding to the FAB's height plus its
 * vertical margins and disables clip-to-padding.
 */
internal class NextLayoutPaddingListener(
    private val fab: ListingAnimatedFab,
    private val activity: BetterMapSearchActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so the padding update, which triggers another layout, does not re-enter
        // this listener.
        view.removeOnLayoutChangeListener(this)
        // Margins count as zero when the layout params carry none; e.g. height 56 plus margins 16
        // and 16 gives 104.
        val fabHeight = fab.height +
            ((fab.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            ((fab.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        // Keeps the existing left, top and right padding; only the bottom is replaced.
        activity.binding.recyclerView.setPadding(
            activity.binding.recyclerView.paddingLeft,
            activity.binding.recyclerView.paddingTop,
            activity.binding.recyclerView.paddingRight,
            fabHeight,
        )
        // Lets items scroll under the FAB area instead of being clipped at the padding.
        activity.binding.recyclerView.clipToPadding = false
    }
}
