/*
 * Models a request body for kotlinx.serialization, made of location keys, an optional listing, a
 * user and a client descriptor. Every field defaults to an empty list or null, so a caller sets
 * only what it knows. Whether those defaults appear in the output depends on the Json
 * configuration used.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceHolderConfigRequest(
    val locations: List<LocationKey> = emptyList(),
    val classified: Classified? = null,
    val user: User? = null,
    @SerialName("user_agent")
    val userAgent: UserAgent? = null,
) {
    /**
     * The listing's id and price are numeric Longs, while its category id is a String.
     */
    @Serializable
    data class Classified(
        @SerialName("list_id") val listId: Long? = null,
        @SerialName("category_id") val categoryId: String? = null,
        val owner: Owner? = null,
        @SerialName("shipping_types") val shippingTypes: List<String>? = null,
        val location: Location? = null,
        @SerialName("price_cents") val priceCents: Long? = null,
    ) {
        /**
         * Uses the same user_id and type keys as User, without name fields.
         */
        @Serializable
        data class Owner(
            @SerialName("user_id") val userId: String? = null,
            val type: String? = null,
        )

        @Serializable
        data class Location(
            val city: String? = null,
            val zipcode: String? = null,
            @SerialName("country_id") val countryId: String? = null,
            @SerialName("department_id") val departmentId: String? = null,
            @SerialName("region_id") val regionId: String? = null,
        )
    }

    /**
     * firstName keeps its camelCase key, unlike the snake_case user_id.
     */
    @Serializable
    data class User(
        @SerialName("user_id") val userId: String? = null,
        val type: String? = null,
        @SerialName("firstName") val firstName: String? = null,
        val pseudo: String? = null,
    )

    @Serializable
    data class UserAgent(
        @SerialName("device_type") val deviceType: String? = null,
        val version: String? = null,
    )
}
