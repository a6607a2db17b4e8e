/*
 * Declares suspend calls on the tenant's rental data. deleteRentalProfile answers with a bare
 * Boolean, while each other call returns a ResultOf whose failure side is an error type of its
 * own, so callers handle success and failure apart.
 */
package fr.ixvator.repositories.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError

/**
 * The tenant's rental profile, its links to landlords and the documents generated from it.
 */
interface ValtaVoRepository {
    /**
     * Reports the outcome as a plain Boolean, with no error type.
     */
    suspend fun deleteRentalProfile(userJourney: String): Boolean

    /**
     * On success the links come as a list; a failure carries TenantLandlordLinksError instead.
     */
    suspend fun getTenantLandlordLinks(): ResultOf<List<TenantLandlordLink>, TenantLandlordLinksError>

    /**
     * Success carries Unit, so only the failure side has content.
     */
    suspend fun deleteTenantLandlordLink(request: DeleteTenantLandlordLinkRequest): ResultOf<Unit, DeleteTenantLandlordLinkError>

    /**
     * The request object selects what is read, and the status comes back on success.
     */
    suspend fun getRentalInformationSharingStatus(
        request: RentalInformationSharingStatusRequest
    ): ResultOf<RentalInformationSharingStatus, RentalInformationSharingStatusError>

    /**
     * The document is looked up by its owner's user id, not by a request object.
     */
    suspend fun getGeneratedDocument(ownerUserId: String): ResultOf<GeneratedDocumentResponse, GeneratedDocumentError>
}
