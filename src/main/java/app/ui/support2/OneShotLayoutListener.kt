/*
 * Runs one deferred action after a view's next layout pass, picked by kind: kind 0 sets isEnabled
 * on the list-detail fragment's A from two checks on the SlidingPaneLayout, while other kinds bind
 * the map fragment's section controller to the analytics tracker.
 */
package app.ui.support2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.AbstractListDetailFragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import app.delegates2.AnalyticsTracker
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment

// Removes itself after the first layout pass, then applies the state for the given kind
class OneShotLayoutListener(
    val fragment: Fragment,
    val state: Any,
    val kind: Int,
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
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                // Removing first means later layout passes do not repeat the update.
                view.removeOnLayoutChangeListener(this)
                // Throws NullPointerException if A is still null at this point.
                val canSlide = (this.fragment as AbstractListDetailFragment).A!!
                val slidingPaneLayout = this.state as SlidingPaneLayout
                canSlide.isEnabled = slidingPaneLayout.e && slidingPaneLayout.d()
            }
            else -> {
                val context = this.state as AnalyticsTracker
                val mapFragment = this.fragment as SponsoredSectionMapFragment
                view.removeOnLayoutChangeListener(this)
                val trackerBackHandler = mapFragment.sectionController
                // With no section controller nothing is bound.
                trackerBackHandler?.bind(context)
            }
        }
    }
}
