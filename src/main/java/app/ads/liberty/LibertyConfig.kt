/*
 * Holds the settings for the ad library: app identity, environment, logging and reporting
 * switches, Google Ads SDK volume, mute and start-up behaviour, and dynamic conditions. The two
 * service base URLs are not passed in. They are derived in init from the environment.
 */
package app.ads.liberty

import logger.LibertyLogger

public data class LibertyConfig(
    public val appVersion: String,
    public val appVersionCode: String,
    public val environment: Environment,
    public val uuid: String = "",
    public val group: AccountType,
    public val libertyLogger: LibertyLogger?,
    public val isNetworkLoggingEnabled: Boolean,
    public val libertyRemoteConfig: LibertyRemoteConfig? = null,
    public val fetchTimer: Int = 1,
    public val isReportingEnabled: Boolean,
    public val shouldInitGoogleAdsSDK: Boolean,
    public val volume: Float? = 0f,
    public val isAppMuted: Boolean? = true,
    public val dynamicConditions: Map<String, Any?> = emptyMap(),
    public val initGoogleAdsSdkInBackground: Boolean = true,
    /**
     * Returns true if the app should wait for Google Ads SDK to initialize. False otherwise.
     * */
    public val libertyStatusWaitsForGoogleAdsSdkToInit: Boolean = true,
    public val useLibertixBaseUrl: Boolean = true,
) {
    public val baseUrl: String

    public val reportingBaseUrl: String

    init {
        // Only Environment.Prod selects the production delivery URL, and every other environment
        // gets the preprod one.
        val sb = if (environment == Environment.Prod) {
            "https://api.ads-delivery.example/delivery-service/api/"
        } else {
            "https://preprod.ads-delivery.example/api/"
        }
        this.baseUrl = sb
        // The reporting URL is the same for every environment.
        this.reportingBaseUrl = "https://reporting.ads-delivery.example/"
    }
}
