/*
 * Holds flags about a user's rental profile and rental document and whether each can be or has
 * been shared, mapped from snake_case JSON keys.
 */
package fr.ixvator.repositories.valtavo.entity

@kotlinx.serialization.Serializable
data class RentalInformationSharingStatus(
    @kotlinx.serialization.SerialName(value = "has_rental_profile")
    val hasRentalProfile: Boolean? = null,
    @kotlinx.serialization.SerialName(value = "has_rental_document")
    val hasRentalDocument: Boolean? = null,
    @kotlinx.serialization.SerialName(value = "can_share_rental_document")
    val canShareRentalDocument: Boolean? = null,
    @kotlinx.serialization.SerialName(value = "profile_has_been_shared")
    val profileHasBeenShared: Boolean? = null,
    @kotlinx.serialization.SerialName(value = "document_has_been_shared")
    val documentHasBeenShared: Boolean? = null,
    @kotlinx.serialization.SerialName(value = "is_landlord_eligible_to_file_sharing")
    val isLandlordEligibleToFileSharing: Boolean? = null,
)
