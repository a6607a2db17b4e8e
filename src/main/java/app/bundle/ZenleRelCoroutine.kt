/*
 * Suspending helpers that push bundle events into ZenleRelViewModel's mutableEvents. Each returns
 * once send does.
 */
package app.bundle

import fr.ixvator.features.zalrevik.ui.listing.zenlerel.ZenleRelViewModel

public suspend fun ZenleRelViewModel.sendEmptyBundleKey() {
    mutableEvents.send(EmptyBundleKey)
}

public suspend fun ZenleRelViewModel.sendCreateZenleRel() {
    mutableEvents.send(CreateZenleRel(sellerId.value))
}
