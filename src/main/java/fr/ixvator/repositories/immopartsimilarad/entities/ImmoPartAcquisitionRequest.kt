/*
 * Describes a lead request carrying contact details, a listing id, a location and a list of
 * agencies as a kotlinx-serialization model whose snake_case JSON keys map to camelCase
 * properties.
 */
package fr.ixvator.repositories.immopartsimilarad.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImmoPartAcquisitionRequest(
    val email: String,
    @SerialName("lead_type")
    val leadType: String,
    val origin: String,
    @SerialName("list_id")
    val listId: Long,
    val message: String,
    val name: String,
    val phone: String,
    @SerialName("user_id")
    val userId: String,
    val location: ImmoPartRequestLocation,
    @SerialName("pros")
    val agencies: List<Agency>,
    val device: String
) {
    /**
     * The selected flag is written under the key selected, not isSelected.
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
