/*
 * Sends consent-init and ad-request reports through ReportingApi, but only when LibertyAds.config
 * exists and enables reporting. Each call builds a new API client from the configured base URL and
 * sends nothing when that URL is null or blank. Any exception inside the try is logged at level 4
 * and not thrown to the caller.
 */
package ad.tracking2

import app.ads.liberty.LibertyAds
import ads.consent.AdRequestReport
import ads.consent.ConsentInit
import ads.consent.GdprConsentInterpretationFlag
import logging.AdLogger
import reporting.ReportingApi
import java.util.regex.Pattern

object EventReporter {

    //region events
    suspend fun reportConsentInit() {
        val config = LibertyAds.config
        if (config == null || !config.isReportingEnabled) return

        try {
            // This reads LibertyAds.config again rather than using config, so a null or blank URL
            // here means nothing is sent.
            val api = LibertyAds.config?.reportingBaseUrl
                ?.takeUnless { it.isBlank() }
                ?.let { ReportingApi.create(it) }
            if (api != null) {
                val cacheGroup = LibertyAds.getCacheGroupName()
                val appVersion = config.appVersion
                val flags = config.dynamicConditions

                // Keys must match in full, such as "gdpr_ads_allowed". Only values exactly "true"
                // or "false" count, so "TRUE" gives no flag.
                val gdprFlags = flags
                    .filterKeys { key ->
                        // check full key
                        Pattern.compile("^gdpr_\\w+_allowed$")
                            .matcher(key)
                            .matches()
                    }
                    .map { (key, rawValue) ->
                        rawValue.toBooleanStrictOrNull()?.let {
                            GdprConsentInterpretationFlag(key, it)
                        }
                    }
                    .filterNotNull()

                api.sendConsentInitReport(
                    data = ConsentInit(
                        cacheGroup = cacheGroup,
                        appVersion = appVersion,
                        consentFlags = gdprFlags
                    )
                )
            }

        } catch (e: Exception) {
            AdLogger.log(4, "Reporting failed: Consent Init", e)
        }
    }

    suspend fun reportAdRequest(placementId: String, adSize: String) {
        val config = LibertyAds.config
        if (config == null || !config.isReportingEnabled) return

        try {
            val api = LibertyAds.config?.reportingBaseUrl
                ?.takeUnless { it.isBlank() }
                ?.let { ReportingApi.create(it) }
            if (api != null) {
                // The report carries the placement, the size string and the configured app
                // version.
                api.sendAdRequest(
                    data = AdRequestReport(placementId, adSize, config.appVersion)
                )
            }
        } catch (e: Exception) {
            AdLogger.log(4, "Reporting failed: Ad request", e)
        }
    }
}
