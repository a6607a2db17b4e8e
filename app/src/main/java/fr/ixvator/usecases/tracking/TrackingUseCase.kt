package fr.ixvator.usecases.tracking

import fr.ixvator.core.ad.Ad

/**
 * Gives the legacy tracking data layer of an ad.
 */
interface TrackingUseCase {
    suspend fun getTealiumMap(ad: Ad?): Map<String, String>
}
