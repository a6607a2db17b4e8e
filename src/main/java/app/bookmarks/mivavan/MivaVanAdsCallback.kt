/*
 * Handles two kinds of ad-list callbacks chosen by variant: 0 posts an event to open the tapped
 * ad, and any other launches a task in the view model's scope.
 */
package app.bookmarks.mivavan

import androidx.lifecycle.viewModelScope
import app.listing8.AdItem
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import kotlinx.coroutines.launch
import dalbevia.ContinuationTask

internal class MivaVanAdsCallback(
    private val viewModel: MivaVanAdsViewModel,
    private val variant: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(
        first: Any,
        second: Any
    ) {
        when (variant) {
            0 -> {
                val item = first as AdItem
                val block = item.ad.id
                // An ad without an id posts nothing.
                if (block != null) {
                    viewModel.actionEventLiveData.l(ShowMivaVanAd(block))
                }
                return
            }
            else -> {
                // On this path the arguments must be a String id and a Boolean, or the casts
                // throw.
                val adId = first as String
                val isSaved = second as Boolean
                // The task receives the inverse of the current flag, so true is passed as false.
                viewModel.viewModelScope.launch(block = ContinuationTask(!isSaved, viewModel, adId, null, 2))
                return
            }
        }
    }
}
