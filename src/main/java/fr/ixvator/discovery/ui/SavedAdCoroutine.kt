/*
 * Deletes the ad by its id and posts a SavedAdSuccess event only on success; a null id throws
 * instead.
 */
package fr.ixvator.discovery.ui

import fr.ixvator.core.ad.Ad

internal suspend fun DiscoveryViewModel.savedAd(ad: Ad) {
    renveLioRepository.deleteAd(adId = requireNotNull(ad.adId)).onSuccess {
        events.value = DiscoveryViewModel.Event.SavedAdSuccess(ad)
    }
}
