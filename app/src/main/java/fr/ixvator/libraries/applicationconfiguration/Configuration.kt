package fr.ixvator.libraries.applicationconfiguration

import android.content.Context

/**
 * The values that one build configuration (environment) of the application sets: its backend and
 * authentication addresses, web pages, deeplink host and advertising identifiers.
 */
interface Configuration {
    val environment: Environment

    // Backends
    val apiBaseUrl: String
    val realEstateApiBaseUrl: String
    val legacyKleinanzeigenGatewayApiBaseUrl: String
    val pellalixBaseUrl: String
    val trustFeedbackApiBaseUrl: String
    val trustFeedbackApiProxyBaseUrl: String
    val trustPresenceApiUrl: String
    val logsApiToken: String

    // Authentication
    val authenticationBaseUrl: String
    val authenticationClientId: String
    val authenticationRedirectUri: String
    val authBaseUrl: String
    val authClientId: String
    val authorizerUrl: String

    // Web pages
    val staticPagesUrl: String
    val cguUrl: String
    val cgvUrl: String
    val cookiesInformationUrl: String
    val legacyProlongUrl: String
    val gardaLioUrl: String
    val gardaLioParamsUrl: String
    val myTransactionsUrl: String
    val soyouzCalendarUrl: String
    val adventoriUrl: String
    val displayAndVideoUrl: String
    val professionalAccountLink: String
    val storeLink: String
    val integrationWebViewCookie: String
    val ixbeniaProtectedDomain: String
    val p2pIntegrationName: String
    val locasunUserId: String

    // Deeplinks
    val deeplinkHost: String
    val ignoreDeepLinkDepositUrl: String
    val ignoreDeepLinkEditUrl: String
    val ignoreDeepLinkEditRefusedUrl: String
    val ignoreDeepLinkProlongUrl: String

    // Messaging
    val pellalixMessagingClientKey: String
    val pellalixMessagingService: String

    // Advertising
    val pubGmaAccountId: String
    val adMaxAccountId: String
    val bannerAdUnitId: String
    val videoParallaxeAdUnitId: String
    val carouselTemplateId: String
    val customNativeTemplateId: String
    val nativeRedirectTemplateId: String
    val sponsoredContentTeaserVideoTemplateId: String
    val sponsoredTopCategoryTemplateId: String
    val valraRenVideoSectionTemplateId: String

    /**
     * The web domain of the application in this configuration.
     */
    fun getDomain(): String

    /**
     * Enables or disables the component that receives this configuration's deeplinks.
     */
    fun enableDeepLinkComponent(context: Context, enabled: Boolean)
}
