/*
 * Coroutine extensions that keep the call-to-action state in step with the store's ad and report
 * that the button was displayed.
 */
package adaction

import adview.tracking.DorleToData
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

/**
 * Suspends until adFlow completes and recomputes the state for every ad it emits.
 */
suspend fun AdViewCtaViewModel.refreshCtaState() {
    (store as AdViewDynamicStoreHolder).adFlow.collect { ad ->
        updateCtaState(ad)
    }
}

suspend fun AdViewCtaViewModel.trackCtaDisplayed() {
    val store = store as AdViewDynamicStoreHolder
    // A missing price is sent as 0.0. A missing category id or ad id throws
    // IllegalArgumentException before anything is tracked.
    priceSender.track(
        DorleToData(
            price = store.ad.price?.toDouble() ?: 0.0,
            category = requireNotNull(store.ad.category?.id),
            adId = requireNotNull(store.ad.adId),
            isPro = store.ad.isCompanyAd,
        )
    )
}
