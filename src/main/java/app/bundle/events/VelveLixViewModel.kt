/*
 * Builds a multi-quantity bundle request for an ad and reports the result as an event.
 * createBundleForAd reads the selected quantity from the state flow and repeats the ad's item once
 * per unit. It then calls replyAsUser and turns Success or Failure into the matching
 * MultiQuantityBundleEvent on the channel.
 */
package app.bundle.events

import androidx.lifecycle.ViewModel
import app.contract.CallbackMarker
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import async.results.ObmeNoUseCase
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.p2pcore.models.ItemType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import purchase.cta.PurchaseCtaChecker

class VelveLixViewModel(
    private val adViewDynamicStore: CallbackMarker,
    private val bundleSource: PurchaseCtaChecker,
    private val bundleCreator: ObmeNoUseCase,
) : ViewModel() {

    /**
     * Starts at selectedQuantity 1 and maxQuantity 1. createBundleForAd reads selectedQuantity at
     * the moment it is called.
     */
    private val quantityState = MutableStateFlow(
        MultiQuantityState(
            selectedQuantity = 1,
            maxQuantity = 1,
        ),
    )

    /**
     * A default rendezvous channel, so each send suspends createBundleForAd until a collector
     * receives the event.
     */
    private val eventChannel = Channel<MultiQuantityBundleEvent>()

    suspend fun createBundleForAd(ad: Ad) {
        val quantity = quantityState.value.selectedQuantity
        val items = buildList {
            // Without any id the bundle is requested with no items.
            val itemId = ad.uniqId ?: ad.id
            if (itemId != null) {
                // The same id is added once per unit: selectedQuantity 3 gives three identical AD
                // items, and a quantity below 1 makes the range empty.
                for (i in 1..quantity) {
                    add(BundleItemSmall(type = ItemType.AD, id = itemId))
                }
            }
        }
        // Success carries the new bundle id and Failure a BundleError; both results are delivered
        // through the channel rather than returned.
        when (
            val outcome = bundleCreator.replyAsUser(
                sellerId = ad.userId ?: "",
                items = items,
            )
        ) {
            is Success -> eventChannel.send(OnMultiQuantityBundleCreated(outcome.value))
            is Failure -> eventChannel.send(OnMultiQuantityBundleError(outcome.error))
        }
    }
}
