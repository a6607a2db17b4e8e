package fr.ixvator.domains.selfpromotion.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only locations and templates lack defaults, so decoding fails when either is absent; all other
 * properties may be omitted.
 */
@Serializable
/**
 * [SelfPromotionRequest] is the self-promotion request body.
 *
 * @property locations is the list of locations.
 * @property templates maps each key to its list of templates.
 * @property classified is the information about the classified.
 * @property user is the information about the user.
 * @property userAgent is the information about the user agent.
 * @property page is the page of the request.
 */
data class SelfPromotionRequest(
    val locations: List<String>,
    val templates: Map<String, List<String>>,
    val classified: Classified? = null,
    val user: User? = null,
    @SerialName(value = "user_agent") val userAgent: UserAgent? = null,
    val page: String? = null
) {

    /**
     * Every field is nullable with a null default, so decoding accepts JSON that omits any of
     * them; listId and priceCents are read from "list_id" and "price_cents".
     */
    @Serializable
    data class Classified(
        @SerialName(value = "list_id") val listId: Long? = null,
        @SerialName(value = "category_id") val categoryId: String? = null,
        val owner: Owner? = null,
        @SerialName(value = "shipping_types") val shippingTypes: List<String>? = null,
        val location: Location? = null,
        @SerialName(value = "price_cents") val priceCents: Long? = null
    ) {
        @Serializable
        data class Owner(
            @SerialName(value = "user_id") val userId: String? = null,
            val type: String? = null
        )

        @Serializable
        data class Location(
            val city: String? = null,
            val zipcode: String? = null,
            @SerialName(value = "country_id") val countryId: String? = null,
            @SerialName(value = "department_id") val departmentId: String? = null,
            @SerialName(value = "region_id") val regionId: String? = null
        )
    }

    /**
     * firstName and pseudo carry no SerialName, so their JSON keys stay "firstName" and "pseudo",
     * unlike the snake_case "user_id".
     */
    @Serializable
    data class User(
        @SerialName(value = "user_id") val userId: String? = null,
        val type: String? = null,
        val firstName: String? = null,
        val pseudo: String? = null
    )

    /**
     * Serialized as the "user_agent" object, with its device type under "device_type".
     */
    @Serializable
    data class UserAgent(
        @SerialName(value = "device_type") val deviceType: String? = null,
        val version: String? = null
    )
}
