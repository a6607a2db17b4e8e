package fr.ixvator.repositories.dashboardads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Main model for the dashboard search response.
 *
 * This data class maps all the response properties, offering a structured view
 * of the search results, including ad details, drafts, and featured ads.
 */
@Serializable
data class DashboardSearchResponse(
    /**
     * List of ads on the dashboard.
     */
    @SerialName("ads")
    val apiAds: List<DashboardAdResponse>? = null,


    /**
     * List of online drafts.
     */
    @SerialName("drafts")
    var drafts: List<OnlineDraftResponse>? = null,

    /**
     * List of featured or promoted ads.
     */
    @SerialName("ads_alu")
    val featuredAds: List<DashboardAdResponse>? = null,

    /**
     * Cursor used for pagination.
     */
    @SerialName("pivot")
    val pivot: String? = null,

    /**
     * Total number of ads.
     */
    @SerialName("total")
    val total: Int? = null,

    /**
     * Total number of professional ads.
     */
    @SerialName("total_pro")
    val totalPro: Int? = null,

    /**
     * Total number of private ads.
     */
    @SerialName("total_private")
    val totalPrivate: Int? = null,

    /**
     * List of options available for the account.
     */
    @SerialName("account_options")
    val accountOptions: List<DashboardAdsAccountOptionResponse>? = null,

    /**
     * List of feature packages available for the account.
     */
    @SerialName("account_feature_packages")
    val accountFeaturePackages: List<DashboardAdsFeaturePackageOptionResponse>? = null,
)
