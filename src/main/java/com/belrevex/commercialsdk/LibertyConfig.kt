package com.belrevex.commercialsdk

import com.belrevex.commercialsdk.LibertyPlatform.Companion.getBaseUrl

/**
 * Config object used globally across project to initialise and run everything needed
 *
 * @param appVersion         version name, for example "2.3.8"
 * @param appVersionCode     version code, for example "110"
 * @param platform           App platform, see [LibertyPlatform]
 * @param environment        Platform environment, see [LibertyEnvironment]
 * @param uuid               Current session UUID
 * @param group              AB testing group, if needed
 * @param fetchTimer         default is 1, time between configuration fetch actions
 * @param isReportingEnabled if network reporting enabled
 * @param shouldInitGoogleAdsSDK whether the Google Ads SDK should be initialised
 * @param dynamicConditions map of any additional configuration parameters,
 * must be provided besides main ones, should have same string format, like
 *    { "app_type": "hade", "some_condition": "something_else", "abc": "efd" }
 */
data class LibertyConfig(
    val appVersion: String,
    val appVersionCode: String,
    val platform: LibertyPlatform,
    val environment: LibertyEnvironment = LibertyEnvironment.Prod,
    @Deprecated(
        "Do not use `uuid` if first usage of it should be created. UUIDs will be created and saved automatically by Liberty SDK."
    )
    val uuid: String = "",
    val group: LibertyGroup = LibertyGroup.GET_FROM_BACKEND,
    val fetchTimer: Int = 1,
    val isReportingEnabled: Boolean = false,
    val shouldInitGoogleAdsSDK: Boolean = true,
    val volume: Float? = null,
    val isAppMuted: Boolean? = null,
    var dynamicConditions: Map<String, String> = emptyMap()
) {

    /**
     * Both URLs are computed once at construction from platform and environment; copies made with
     * a different environment get their own values.
     */
    val baseUrl: String = platform.getBaseUrl(environment)
    val reportingUrl: String = platform.reportingUrl

}
