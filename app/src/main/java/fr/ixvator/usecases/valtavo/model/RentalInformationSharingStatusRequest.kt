package fr.ixvator.usecases.valtavo.model

/**
 * Request object for checking rental information sharing status
 * @property landlordUserId The ID of the landlord whose status we're checking
 */
data class RentalInformationSharingStatusRequest(
    val landlordUserId: String,
)
