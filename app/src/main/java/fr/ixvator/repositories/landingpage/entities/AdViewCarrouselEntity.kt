package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents an ad view carousel entity, with all the information required to display it.
 *
 * @property orderId              Order of display of the ad-view carousel.
 * @property variant              The variant of the ad view carousel.
 * @property title                The title of the ad view carousel.
 * @property subtitle             The subtitle of the ad view carousel.
 * @property linkTo               A link to see more results than the carousel.
 * @property backgroundColor      Background color on which the carousel should be displayed.
 * @property searchCriteria       Search criteria to apply to retrieve the ad list.
 * @property tracking             Ad view carousel tracking data
 */
@Serializable
data class AdViewCarrouselEntity(
    @SerialName("order_id") val orderId: String? = null,
    val variant: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    @SerialName("link_to") val linkTo: String? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("search_criteria") val searchCriteria: SearchCriteria? = null,
    val tracking: ContentTrackingEntity? = null
) {
    /**
     * Represents ad view carousel search criteria, to request to retrieve the ad list to display.
     *
     * @property category        ad categories.
     * @property adType          The type of ads.
     * @property limitAds        Limit number of ads.
     * @property sortBy          Sort order of the results.
     * @property ranges          Ranges.
     * @property searchParams    Searchable parameters (name/values)
     * @property keywords        Text search,
     * @property locations       Locations search
     */
    @Serializable
    data class SearchCriteria(
        val category: Int? = null,
        @SerialName("ad_type") val adType: String? = null,
        @SerialName("limit_ads") val limitAds: Int = 10,
        @SerialName("sort_by") val sortBy: String? = null,
        val ranges: List<Range?> = emptyList(),
        @SerialName("search_params") val searchParams: List<SearchParam?> = emptyList(),
        val keywords: String? = null,
        val locations: List<Location?> = emptyList()
    ) {

        /**
         * Represents a search location.
         * <p>
         * Used to add a location to the search criteria of an ad view carousel.
         *
         * @property departmentId The department id to use for the search.
         * @property type         The type of the location.
         */
        @Serializable
        data class Location(
            @SerialName("department_id") val departmentId: Int,
            @SerialName("location_type") val type: String? = null
        )

        /**
         * Represents a search range.
         *
         * @property name The type of range to search.
         * @property min  The min value of the range.
         * @property max  The max value of the range.
         */
        @Serializable
        data class Range(
            val name: String? = null,
            val min: Int? = null,
            val max: Int? = null
        )

        /**
         * Represents a search searchable param.
         *
         * @property searchName   Searchable parameter name
         * @property searchValues Searchable parameter values
         */
        @Serializable
        data class SearchParam(
            @SerialName("search_name") val searchName: String? = null,
            @SerialName("search_values") val searchValues: List<String?> = emptyList()
        )
    }
}
