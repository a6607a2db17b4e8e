package fr.ixvator.common.configurations

/**
 * The values that one build configuration (environment) of the application sets: backend
 * addresses and keys, web pages and integration names.
 */
interface Configuration {
    val environment: String
    val isQA: Boolean

    // Backends
    val apiBaseUrl: String
    val apiKeyValue: String
    val legacyApiKey: String
    val scvStr: String
    val soyouzApiBaseUrl: String
    val trustProfileApiBaseUrl: String
    val proAccountBaseUrl: String
    val supportJsonUrl: String

    // Web pages
    val staticPagesUrl: String
    val faqUrl: String
    val cguUrl: String
    val cgvUrl: String
    val rightsAndObligationsUrl: String
    val webAdActionUrl: String
    val professionalAccountLink: String
    val storeLink: String
    val cmpVendorListUrl: String
    val mediametrieUrl: String
    val weboramaUrl: String

    // Public profile pages
    fun getPublicProfile(): String
    fun getPublicProfileForOffersUrl(): String
    fun getPublicProfileForDemandsUrl(): String

    // Integrations
    val p2pIntegrationName: String
    val buyerOfferIntegrationName: String
    val ratingIntegrationName: String
    val vacationRentalsIntegrationName: String

    // Advertising
    val appNexusMemberId: Int
}
