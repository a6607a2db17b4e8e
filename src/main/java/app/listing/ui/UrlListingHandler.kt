/*
 * Routes tracking URLs into the view model's tracking manager: one URL goes to its delegate, and a
 * list becomes custom trackers.
 */
package app.listing.ui

import app.background.BannerTracker
import com.fenlelia.libraries.publisting.PubListingViewModelImpl
import java.net.URL

class UrlListingHandler(
    private val viewModel: PubListingViewModelImpl,
) {

    operator fun invoke(value: URL?) {
        if (value != null) {
            val delegate = viewModel.trackingManager.delegate
            // A null URL is ignored, and a delegate that is not a BannerTracker throws here.
            val didDelegate = delegate as BannerTracker
            didDelegate.track(value)
        }
    }

    operator fun invoke(value: List<URL>) {
        viewModel.trackingManager.addCustomTrackers(*value.toTypedArray())
    }

}
