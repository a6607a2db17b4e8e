/*
 * Turns a PubRequest into an AdManagerAdRequest. Each key-value pair is routed through three
 * hooks, which decide the publisher-provided ID, the custom targeting and the keywords. The
 * builder then gets user geolocation, a fixed liberty flag, the personalization extras bundle and
 * the content URL. The request is logged with the consent string and then built. In this code the
 * consent string is used only for that logging.
 */
package fr.ixvator.libraries.pubcommon

import androidx.core.os.bundleOf
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import javax.inject.Inject

internal class GmaPublisherAdRequestFactory @Inject constructor() : PublisherAdRequestFactory {

    /**
     * Values for these keys are passed through raw, since they hold version, device or numeric
     * data. Every other key's values are lowercased and have their special characters turned into
     * underscores.
     */
    val nonSanitizedNeededKeys = listOf(
        "lbcver",
        "device_id",
        "price",
        "pricemin",
        "pricemax",
        "square",
        "squaremin",
        "squaremax",
        "mileage",
        "mileagemin",
        "mileagemax",
        "cubic_capacity",
        "cubic_capacitymin",
        "cubic_capacitymax",
        "regdate",
        "regdatemin",
        "regdatemax"
    )

    /**
     * Starts from a fresh builder and hands off to the builder-taking overload.
     */
    override fun invoke(pubRequest: PubRequest, consentString: String?): AdManagerAdRequest {
        val publisherAdRequestBuilder = AdManagerAdRequest.Builder()
        return invoke(pubRequest, publisherAdRequestBuilder, consentString)
    }

    override fun invoke(
        pubRequest: PubRequest,
        builder: AdManagerAdRequest.Builder,
        consentString: String?
    ) = builder.apply {
            // Each entry can feed all three outputs. For example, ppid=[x] sets the
            // publisher-provided ID only, while cat=[Voitures] adds the custom targeting
            // cat=[voitures] and also the keyword cat=voitures.
            pubRequest.keyValues?.forEach { (key, value) ->
                getPublisherProvidedId(key, value)?.also { setPublisherProvidedId(it) }

                getCustomTargeting(key, value).forEach { (key, value) ->
                    addCustomTargeting(key, value)
                }

                getKeywords(key, value)?.also { (key, value) ->
                    addKeyword("$key=$value")
                }

            }
            // Empty when the request has no user geolocation. Otherwise it adds lat_user and
            // long_user with the coordinates formatted by toString.
            getCustomTargetingUserGeolocation(pubRequest).forEach { (key, value) ->
                addCustomTargeting(key, value)
            }
            // Sent on every request built here.
            addCustomTargeting("liberty", "off")
            val networkExtrasBundle = getNetworkExtrasBundle(pubRequest)
            // Attaches the personalization bundle to the AdMob adapter.
            addNetworkExtrasBundle(networkExtrasBundle.first, networkExtrasBundle.second)
            val contentUrl = getContentUrl(pubRequest)
            // The URL is set and logged at debug level only when the request carries one.
            contentUrl?.let {
                setContentUrl(it)
                val logger = Logger.instance
                if (logger.isLoggable(Logger.Priority.DEBUG)) {
                    logger.log(
                        Logger.Priority.DEBUG,
                        this@GmaPublisherAdRequestFactory.tag(),
                        "For the current screen, the Advertising contentUrl is: $it"
                    )
                }
            }

        }
        .also {
            // Runs after all builder setup and before build, with the same builder. The built
            // request is what invoke returns.
            logPubRequest(
                pubRequest,
                consentString
            )
        }
        .build()

    override fun getContentUrl(pubRequest: PubRequest): String? {
        return pubRequest.contentUrl
    }

    override fun getCustomTargetingUserGeolocation(pubRequest: PubRequest): List<Pair<String, String>> {
        val geolocationCustomTargeting = pubRequest.userGeolocation?.let { getGeolocation ->
            listOf(
                "lat_user" to getGeolocation.latitude.toString(),
                "long_user" to getGeolocation.longitude.toString()
            )
        }.orEmpty()
        return geolocationCustomTargeting

    }

    override fun getCustomTargeting(key: String, values: List<String>): List<Pair<String, List<String>>> {
        return when (key) {
            "ppid" -> {
                // The ppid is never sent as custom targeting, because it goes through
                // getPublisherProvidedId instead.
                emptyList()
            }
            else -> {
                // For example, price=[1000] passes unchanged, while a key outside the list with
                // the value Peugeot 308 becomes peugeot_308.
                val sanitizedPublisherValue =
                    if (key !in nonSanitizedNeededKeys) GmaPlacementUtils.sanitizeKV(values) else values
                listOf(key to sanitizedPublisherValue)
            }
        }
    }

    override fun getPublisherProvidedId(key: String, values: List<String>): String? {
        return when (key) {
            "ppid" -> {
                // Only the first value is used as the ID, and any later values are dropped.
                values.first()
            }
            else -> null
        }
    }

    override fun getKeywords(key: String, values: List<String>): Pair<String, String>? {
        return when (key) {
            "ppid" -> {
                null
            }
            "subcat", "cat"
            -> {
                // Only the first value of cat or subcat becomes a keyword, sanitized like a
                // sub-category name. An empty list adds no keyword.
                if (values.isNotEmpty()) {
                    key to GmaPlacementUtils.sanitizeCategoryName(values.first())
                } else null
            }
            else -> null
        }
    }

    /**
     * The npa key gets 0 when personalized ads are allowed and 1 otherwise. The adapter class is
     * the same in both branches.
     */
    fun getNetworkExtrasBundle(pubRequest: PubRequest) =
        if (pubRequest.isPersonalizedAdsAllowed) {
            AdMobAdapter::class.java to bundleOf(
                nonPersonalizedAdsKey
                        to personalizedAdsKeyAllowedValue
            )
        } else {
            AdMobAdapter::class.java to bundleOf(
                nonPersonalizedAdsKey
                        to personalizedAdsKeyNotAllowedValue
            )
        }

}
