package fr.ixvator.repositories.zalroren.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the smart leads data, including search criteria.
 *
 * @property search The search query.
 * @property price The price range.
 * @property subcategory The subcategory.
 * @property locations The list of locations.
 * @property auto Additional data for auto category, if applicable.
 * @property realEstate Additional data for real estate, if applicable.
 */
@Serializable
data class SmartLeads(
    @SerialName("search") val search: String?,
    @SerialName("price") val price: Range?,
    @SerialName("subcategory") val subcategory: String?,
    @SerialName("locations") val locations: List<Location>?,
    @SerialName("auto") val auto: SmartLeadsAuto? = null,
    @SerialName("immo") val realEstate: SmartLeadsRealEstate? = null
) {
    /**
     * Both bounds are nullable, so an open-ended range is sent with one side null; nothing here
     * checks that min does not exceed max.
     */
    @Serializable
    data class Range(@SerialName("min") val min: Int?, @SerialName("max") val max: Int?)

    /**
     * Every field defaults to null, so a location can carry only the levels it knows, such as a
     * region without a city or zipcode.
     */
    @Serializable
    data class Location(@SerialName("city") val city: String? = null,
                        @SerialName("zipcode") val zipcode: String? = null,
                        @SerialName("region") val region: String? = null,
                        @SerialName("department") val department: String? = null,
    )
}
