/*
 * Identifies the link to delete by landlord user ID and list ID, and also carries the originDelete
 * value.
 */
package fr.ixvator.usecases.valtavo.model

data class DeleteTenantLandlordLinkRequest(
    val landlordUserId: String,
    val listId: Long,
    val originDelete: String
)
