/*
 * Carries one required landlord user id; decoding fails when landlord_user_id is absent.
 */
package fr.ixvator.repositories.valtavo.entity

@kotlinx.serialization.Serializable
data class RentalInformationSharingStatusRequest(
    @kotlinx.serialization.SerialName(value = "landlord_user_id")
    val landlordUserId: String,
)
