/*
 * Turns a PubRequest into an Ad Manager ad request. buildAdRequest walks each keyword/values
 * entry: the ppid keyword becomes the publisher-provided ID, every other keyword goes through
 * mapCustomTargeting, and cat or subcat also become plain keywords through mapKeywordTargeting.
 * The user's geolocation, a fixed liberty=off pair and an npa extra for the AdMob adapter are
 * added after the loop. The content URL is then set and logged before the request is built.
 */
package app.ads4

import ad.model.PubRequest
import app.config5.BundleFactory
import app.holder.LocalProvidersHolder
import app.welletra.CrashReporter
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.logging.Logging
import app.ui4.SplitPaymentSummary
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class DfpAdRequestBuilder : AdRequestFactory {
    /**
     * Values under these keys are sent unchanged; values under any other custom-targeting key
     * first go through LocalProvidersHolder.normalizeTargetingValue.
     */
    val allowedKeys = listOf(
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
        "regdatemax",
    )

    fun buildAdRequest(pubRequest: PubRequest, str: String?): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        pubRequest.keyValues?.forEach { keyValue ->
            val keyword = keyValue.keyword
            val values = keyValue.values
            // Only the first value of a ppid entry is used as the publisher-provided ID.
            val publisherProvidedId: String? = if (keyword == "ppid") {
                values.first()
            } else {
                null
            }
            if (publisherProvidedId != null) {
                builder.setPublisherProvidedId(publisherProvidedId)
            }
            // For ppid this list is empty, so the ID is never also sent as custom targeting.
            val m = mapCustomTargeting(keyword, values)
            for (customParams in m) {
                builder.addCustomTargeting(customParams.first, customParams.second)
            }
            val mapKeywordTargeting = mapKeywordTargeting(keyword, values)
            if (mapKeywordTargeting != null) {
                // Example: the entry cat with values [x] adds the single keyword string
                // cat=<formatted x>.
                builder.addKeyword("${mapKeywordTargeting.first}=${mapKeywordTargeting.second}")
            }
        }
        val locationCustomParams = this.mapLocationTargeting(pubRequest)
        for (customParams2 in locationCustomParams) {
            builder.addCustomTargeting(customParams2.first, customParams2.second)
        }
        builder.addCustomTargeting("liberty", "off")
        // npa is 0 when personalized ads are allowed and 1 otherwise; the null check only supplies
        // the non-personalized default.
        var value = if (pubRequest.isPersonalizedAdsAllowed) "0" else null
        if (value == null) {
            value = "1"
        }
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, BundleFactory.createBundle(Pair("npa", value)))
        // The content URL and its debug log apply only when the request carries one, and the log
        // line is written only if DEBUG is loggable on the current logger.
        pubRequest.contentUrl?.let { contentUrl ->
            builder.setContentUrl(contentUrl)
            val level = LogLevel.DEBUG
            val logger: Logging = LoggerRegistry.current
            if (logger.isLoggable(level)) {
                logger.log(level, CrashReporter.tagOf(this), "For the current screen, the Advertising contentUrl is: " + contentUrl)
            }
        }
        SplitPaymentSummary.logPubRequest(pubRequest, str)
        val build = builder.build()
        return build
    }

    /**
     * Returns at most one pair: none for ppid, otherwise the keyword with its values, normalized
     * one by one unless the keyword is in allowedKeys. Example: price with [100] stays [100].
     */
    fun mapCustomTargeting(keyword: String, values: List<String>): List<Pair<String, List<String>>> {
        if (keyword == "ppid") {
            return emptyList()
        }
        return listOf(Pair(keyword, if (allowedKeys.contains(keyword)) values else values.map<String, String> { LocalProvidersHolder.normalizeTargetingValue(it) }))
    }

    /**
     * Only cat or subcat with at least one value yields a pair, built from the first value
     * normalized and then formatted; every other keyword, ppid included, returns null.
     */
    fun mapKeywordTargeting(keyword: String, values: List<String>): Pair<String, String?>? {
        if (keyword != "ppid"
            && (keyword == "subcat" || keyword == "cat")
            && values.isNotEmpty() == true
        ) {
            val str = values.first()
            return Pair(keyword, LocalProvidersHolder.formatKeywordValue(LocalProvidersHolder.normalizeTargetingValue(str)))
        }
        return null
    }

    /**
     * Without a user geolocation no location targeting is added; otherwise latitude and longitude
     * are sent as strings under lat_user and long_user.
     */
    fun mapLocationTargeting(pubRequest: PubRequest): List<Pair<String, String>> {
        val geolocation = pubRequest.userGeolocation ?: return emptyList()
        return listOf(Pair("lat_user", geolocation.latitude.toString()), Pair("long_user", geolocation.longitude.toString()))
    }
}
