/*
 * Turns scroll and click callbacks from a sponsored carousel into tracking hits and redirection
 * events. The host sets carouselNative, then reports each visible position through onScrollToItem
 * and each tap through onItemClicked. Both methods read campaign, category and region fields from
 * that model, so hits sent before it is set carry nulls. Flags make the creation hit and the
 * interaction hit fire once per view model, while item-displayed hits fire on every change of
 * position. Clicks publish a RedirectionEvent on a LiveData for the view to act on.
 */
package fr.ixvator.libraries.pubnative.viewcontainers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubtracker.PubCarouselTracker
import fr.ixvator.libraries.pubtracker.PubNativeTracker
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.logger.logger
import java.net.URL
import javax.inject.Inject

class PubListingCarouselViewModel @Inject constructor(
    private val pubCarouselTracker: PubCarouselTracker,
    pubNativeTracker: PubNativeTracker
) :
    PubNativeViewModel(
        pubNativeTracker = pubNativeTracker
    ) {

    /**
     * Destinations a click can lead to. An item with a ValraRenModel yields RedirectToValraRen
     * even when it also has a URL.
     */
    sealed class RedirectionEvent {
        data class OpenUrl(val url: URL) : RedirectionEvent()
        data class RedirectToValraRen(val valraRenModel: ValraRenModel) :
            RedirectionEvent()
    }

    internal var carouselNative: PubListingNativeModel.CarouselNative? = null
    private var interactionAlreadyRecorded = false
    private var isCarouselCreationAlreadyTracked = false

    private val _redirectionEvent = MutableLiveData<RedirectionEvent>()
    /**
     * -1 matches no real position, so the first scroll is always tracked, including one to
     * position 0.
     */
    private var currentVisibleItemPosition = -1

    internal val redirectionEvent: LiveData<RedirectionEvent>
        get() = _redirectionEvent

    internal fun onScrollToItem(itemPosition: Int) {
        // Repeated reports of the same position, such as item 2 twice in a row, send no duplicate
        // hits.
        if (itemPosition != currentVisibleItemPosition) {
            currentVisibleItemPosition = itemPosition
            /**
             * Track any item displayed as soon as it's scrolled to.
             */
            pubCarouselTracker.trackPubCarouselEvent(
                event = PubCarouselTracker.Event.ItemDisplayed(itemPosition),
                campaignId = carouselNative?.campaignId,
                categoryId = carouselNative?.categoryId,
                subCategoryId = carouselNative?.subCategoryId,
                regions = carouselNative?.regions
            )

            /**
             * Unique 'created' track of the carousel.
             */
            if (!isCarouselCreationAlreadyTracked) {
                // Sends one visibility hit per URL. A null model or list sends none, yet the flag
                // is still set, so a model assigned later gets no creation hit.
                trackOnNativeCreated(carouselNative?.customTrackerOnDisplayUrls)
                isCarouselCreationAlreadyTracked = true
            }

            /**
             * Unique interaction track of the carousel.
             * Interaction = any item displayed which is NOT the first item.
             */
            if (!interactionAlreadyRecorded && itemPosition > 0) {
                // Example: positions 0, 1, 2 give three displayed hits and one interaction hit,
                // sent on reaching 1.
                interactionAlreadyRecorded = true
                pubCarouselTracker.trackPubCarouselEvent(
                    event = PubCarouselTracker.Event.Interaction,
                    campaignId = carouselNative?.campaignId,
                    categoryId = carouselNative?.categoryId,
                    subCategoryId = carouselNative?.subCategoryId,
                    regions = carouselNative?.regions
                )
            }
        }
    }

    internal fun onItemClicked(itemPosition: Int) {
        // A missing model, missing items and an out-of-range position all end here. Each is
        // logged, and the click is neither redirected nor tracked.
        val item = carouselNative?.items?.getOrNull(itemPosition)
        if (item == null) {
            logger.r(PubListingCarouselViewModelException("carouselNative?.items?.getOrNull(itemPosition) is null on click"))
            return
        }

        /**
         * For now, we only care about the redirection article and ignore the redirection url if any.
         */
        val redirectionValraRenModel = item.redirectionValraRenModel
        if (redirectionValraRenModel != null) {
            // LiveData keeps only the latest value, so an observer that subscribes again receives
            // this event again.
            _redirectionEvent.value =
                RedirectionEvent.RedirectToValraRen(redirectionValraRenModel)
        } else {
            val redirectionUrl = item.redirectionUrl
            // An item with neither destination emits no event but still sends the click hits
            // below.
            if (redirectionUrl != null) {
                _redirectionEvent.value = RedirectionEvent.OpenUrl(redirectionUrl)
            }
        }

        trackOnNativeClicked(carouselNative?.customTrackerOnClickUrl)
        pubCarouselTracker.trackPubCarouselEvent(
            event = PubCarouselTracker.Event.ItemClicked(itemPosition),
            campaignId = carouselNative?.campaignId,
            categoryId = carouselNative?.categoryId,
            subCategoryId = carouselNative?.subCategoryId,
            regions = carouselNative?.regions
        )
    }

    /**
     * Passed to the logger to report a click on a position with no item. It is never thrown here.
     */
    class PubListingCarouselViewModelException(msg: String) : Throwable(msg)
}
