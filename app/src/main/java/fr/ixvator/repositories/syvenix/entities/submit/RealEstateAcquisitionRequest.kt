/*
 * Defines the serializable shape of a real-estate acquisition request, mapping each property to a
 * snake_case key with SerialName. The agencies list is written under "pros". No property has a
 * default, so decoding fails unless every key is present.
 */
package fr.ixvator.repositories.syvenix.entities.submit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RealEstateAcquisitionRequest(
    @SerialName("email")
    val email: String,
    @SerialName("lead_type")
    val leadType: String,
    @SerialName("origin")
    val origin: String,
    @SerialName("list_id")
    val listId: Long,
    @SerialName("message")
    val message: String,
    @SerialName("name")
    val name: String,
    @SerialName("phone")
    val phone: String,
    @SerialName("user_id")
    val userId: String,
    @SerialName("location")
    val location: RealEstateRequestLocation,
    @SerialName("pros")
    val agencies: List<Agency>,
    @SerialName("device")
    val device: String,
) {
    /**
     * Each entry pairs a user id and an online store id with a selection flag, which the property
     * isSelected maps to the key "selected".
     */
    @Serializable
    data class Agency(
        @SerialName("user_id")
        val userId: String,
        @SerialName("online_store_id")
        val onlineStoreId: Int,
        @SerialName("selected")
        val isSelected: Boolean
    )
}
