/*
 * Converts a use-case request to delete a tenant-landlord link into the repository request,
 * copying landlordUserId, listId and originDelete over unchanged.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest as DeleteTenantLandlordLinkRequestRepository

public fun DeleteTenantLandlordLinkRequest.toDeleteRequestRepo(): DeleteTenantLandlordLinkRequestRepository =
    DeleteTenantLandlordLinkRequestRepository(
        landlordUserId = landlordUserId,
        listId = listId,
        originDelete = originDelete,
    )
