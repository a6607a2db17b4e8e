package fr.ixvator.libraries.pubcommon

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import org.jetbrains.annotations.TestOnly

/**
 * Fake implementation of [PublisherAdRequestFactory].
 *
 * This fake implementation records the [PubRequest] and consent string it is invoked with and
 * returns an empty [AdManagerAdRequest] built with [AdManagerAdRequest.Builder.build].
 * In addition, [customCustomTargeting], [customCustomTargetingUserGeolocation], [customPublisherProvidedId],
 * [customContentUrl] and [customKeywords] allow to return custom values.
 *
 * @see PublisherAdRequestFactory
 */
@TestOnly
open class FakePublisherAdRequestFactory : PublisherAdRequestFactory {

    /** Serves to check if the [invoke] method has been called. */
    var isInvokeCalled: Boolean = false

    /** Serves to check if the [invoke] method is called with the correct [PubRequest]. */
    var pubRequest: PubRequest? = null

    /** Serves to check if the [invoke] method is called with the correct consentString. */
    var consentString: String? = ""

    /** Serves to return custom custom targeting. */
    var customCustomTargeting: List<Pair<String, List<String>>> = emptyList()
    /**
     * Returned as-is by getCustomTargetingUserGeolocation, ignoring the request passed in.
     */
    var customCustomTargetingUserGeolocation: List<Pair<String, String>> = emptyList()
    var customPublisherProvidedId: String? = null
    var customContentUrl: String? = null
    var customKeywords: Pair<String, String>? = null

    /**
     * Records the arguments and returns an empty request; none of the custom values are applied to
     * it.
     */
    override fun invoke(
        pubRequest: PubRequest,
        consentString: String?
    ): AdManagerAdRequest {
        isInvokeCalled = true
        this.pubRequest = pubRequest
        this.consentString = consentString
        return AdManagerAdRequest.Builder().build()
    }

    /**
     * The given builder is ignored: a new empty request is built, so anything already set on the
     * builder is lost.
     */
    override fun invoke(
        pubRequest: PubRequest,
        builder: AdManagerAdRequest.Builder,
        consentString: String?
    ): AdManagerAdRequest {
        isInvokeCalled = true
        this.pubRequest = pubRequest
        this.consentString = consentString
        return AdManagerAdRequest.Builder().build()
    }

    /**
     * Returns customCustomTargeting for any key and values, so tests must set the expected result
     * directly.
     */
    override fun getCustomTargeting(
        key: String,
        values: List<String>
    ): List<Pair<String, List<String>>> {
        return customCustomTargeting
    }

    override fun getCustomTargetingUserGeolocation(pubRequest: PubRequest): List<Pair<String, String>> {
        return customCustomTargetingUserGeolocation
    }

    override fun getPublisherProvidedId(
        key: String,
        values: List<String>
    ): String? {
        return customPublisherProvidedId
    }

    override fun getKeywords(
        key: String,
        values: List<String>
    ): Pair<String, String>? {
        return customKeywords
    }

    override fun getContentUrl(pubRequest: PubRequest): String? {
        return customContentUrl
    }
}
