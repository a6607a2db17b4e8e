/*
 * Builds the header maps sent to the backends. The Liberty set, which APIService's interceptor
 * applies, carries a platform-specific user agent, the version code and Basic authorization. The
 * Icas set carries a fixed Accept type and the same authorization.
 */
package com.belrevex.commercialsdk.network.core

import com.belrevex.commercialsdk.LibertyConfig
import com.belrevex.commercialsdk.LibertyPlatform
import com.belrevex.commercialsdk.utils.Encoding

internal object HeaderGenerator {

    const val X_ECG_USER_AGENT = "X-ECG-USER-AGENT"
    const val X_ECG_USER_VERSION = "X-ECG-USER-VERSION"

    const val USER_AGENT_PREFIX_KA = "ka-android-app-"
    const val USER_AGENT_PREFIX_POLARIS_LBC = "lbc-android-app-"

    const val AUTHORIZATION = "Authorization"

    /**
     * The user agent is the prefix followed directly by appVersion with no separator, so the
     * prefix's trailing dash divides the two.
     */
    fun getLibertyHeaders(libertyConfig: LibertyConfig) = mapOf(
        X_ECG_USER_AGENT to getUserAgentPrefix(libertyConfig) + libertyConfig.appVersion,
        X_ECG_USER_VERSION to libertyConfig.appVersionCode,
        AUTHORIZATION to getAuthorizationHeaderValue()
    )

    const val IGNITE_BACKEND_ACCEPT = "Accept"
    const val ACCEPT_BACKEND_APPLICATION_SEARCH_VERSION = "application/search-v1+json"

    fun getIcasHeaders() = mapOf(
        IGNITE_BACKEND_ACCEPT to ACCEPT_BACKEND_APPLICATION_SEARCH_VERSION,
        AUTHORIZATION to getAuthorizationHeaderValue()
    )

    /**
     * Only POLARIS_LBC gets the lbc prefix; every other platform falls back to the ka prefix.
     */
    fun getUserAgentPrefix(libertyConfig: LibertyConfig) =
        if (libertyConfig.platform == LibertyPlatform.POLARIS_LBC) USER_AGENT_PREFIX_POLARIS_LBC
        else USER_AGENT_PREFIX_KA

    const val BACKEND_USER_NAME = "android"
    const val BACKEND_PASSWORD = "<BACKEND_PASSWORD>"

    /**
     * Recomputed on every call: user name and password joined by a colon, Base64-encoded via
     * Encoding, then prefixed with "Basic ".
     */
    fun getAuthorizationHeaderValue(): String {
        val base64String = Encoding.createBase64String("$BACKEND_USER_NAME:$BACKEND_PASSWORD")
        return "Basic $base64String"
    }
}
