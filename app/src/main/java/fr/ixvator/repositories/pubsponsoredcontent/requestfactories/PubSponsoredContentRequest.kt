package fr.ixvator.repositories.pubsponsoredcontent.requestfactories

import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubUserGeodata

import io.reactivex.rxjava3.core.Single

/**
 * Contract intent responsible of returning pub requests for all sponsored content module placements.
 */
interface PubSponsoredContentRequest {

    /**
     * Builds and return the pub request for a Sponsored Content. Use this call when doing asynchronous
     * operations in a coroutine.
     * @param isGooglePersonalizedAdsAllowed whether the user allows Google to manage personalized ads.
     *
     * @param userGeodata *UserGeoData* instance containing the *Geolocation* and *GeofencingModel* which will be used for targeting the ad.
     */
    suspend fun getSponsoredContentPubRequest(
        isGooglePersonalizedAdsAllowed: Boolean,
        userGeodata : PubUserGeodata
    ): PubRequest

    /**
     * Builds the pub configuration as a RX single
     *
     * @param isGooglePersonalizedAdsAllowed whether the user allows Google to manage personalized ads.
     *
     * @param userGeodata *UserGeoData* instance containing the *Geolocation* and *GeofencingModel* which will be used for targeting the ad.
     */
    fun getSponsoredContentPubRequestRx(
        isGooglePersonalizedAdsAllowed: Boolean,
        userGeodata : PubUserGeodata
    ): Single<PubRequest>
}
