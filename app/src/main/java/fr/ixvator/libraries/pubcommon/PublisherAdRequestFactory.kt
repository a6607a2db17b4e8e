/*
 * Declares how an AdManagerAdRequest is built from a PubRequest and an optional consent string,
 * plus helpers that produce the pieces of that request: content URL, custom targeting, user
 * geolocation targeting, keywords and a publisher provided id.
 */
package fr.ixvator.libraries.pubcommon

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import fr.ixvator.libraries.pubcore.models.PubRequest

interface PublisherAdRequestFactory {

    fun getContentUrl(pubRequest: PubRequest): String?

    fun getCustomTargeting(key: String, values: List<String>): List<Pair<String, List<String>>>

    fun getCustomTargetingUserGeolocation(pubRequest: PubRequest): List<Pair<String, String>>

    fun getKeywords(key: String, values: List<String>): Pair<String, String>?

    fun getPublisherProvidedId(key: String, values: List<String>): String?

    operator fun invoke(
        pubRequest: PubRequest,
        builder: AdManagerAdRequest.Builder,
        consentString: String?
    ): AdManagerAdRequest

    /**
     * Overload without a builder argument; the implementation decides which builder to use.
     */
    operator fun invoke(
        pubRequest: PubRequest,
        consentString: String?
    ): AdManagerAdRequest
}
