/*
 * Implements eleven suspend calls of ValtaVoRepository for test code, covering the profile fetch,
 * create, update, existence check and delete, tenant-landlord links, visit dates,
 * information-sharing status, profile sharing and generated documents. Most calls return a
 * ResultOf that pairs a success type with the sealed error class for that call, while
 * deleteRentalProfile and shareRentalProfile return only a Boolean. The class is open, so a test
 * can subclass it and override just the calls it drives.
 */
package fr.ixvator.repositories.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.entity.DeleteTenantLandlordLinkRequest
import fr.ixvator.repositories.valtavo.entity.HasRentalProfileResponse
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.RentalProfileRequest
import fr.ixvator.repositories.valtavo.entity.RentalProfileResponse
import fr.ixvator.repositories.valtavo.entity.SaveLandlordVisitDateRequest
import fr.ixvator.repositories.valtavo.entity.TenantLandlordLink
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentError
import fr.ixvator.repositories.valtavo.entity.document.GeneratedDocumentResponse
import fr.ixvator.repositories.valtavo.entity.error.CreateRentalProfileError
import fr.ixvator.repositories.valtavo.entity.error.DeleteTenantLandlordLinkError
import fr.ixvator.repositories.valtavo.entity.error.HasRentalProfileError
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError
import fr.ixvator.repositories.valtavo.entity.error.RentalProfileError
import fr.ixvator.repositories.valtavo.entity.error.SaveLandlordVisitDateError
import fr.ixvator.repositories.valtavo.entity.error.TenantLandlordLinksError
import fr.ixvator.repositories.valtavo.entity.share.ShareRentalProfileRequest
import org.jetbrains.annotations.TestOnly

/**
 * The annotation flags any use from production sources to tools that check it; it does not change
 * runtime behaviour.
 */
@TestOnly
open class FakeValtaVoRepository : ValtaVoRepository {
    override suspend fun getTenantProfile(userId: String): ResultOf<RentalProfileResponse, RentalProfileError> {
        TODO("Not yet implemented")
    }

    /**
     * Create and update take the same RentalProfileRequest and share CreateRentalProfileError, so
     * a caller can map both failures with one when over its cases.
     */
    override suspend fun createTenantProfile(rentalProfileRequest: RentalProfileRequest): ResultOf<Unit, CreateRentalProfileError> {
        TODO("Not yet implemented")
    }

    override suspend fun updateTenantProfile(rentalProfileRequest: RentalProfileRequest): ResultOf<Unit, CreateRentalProfileError> {
        TODO("Not yet implemented")
    }

    override suspend fun hasRentalProfile(): ResultOf<HasRentalProfileResponse, HasRentalProfileError> {
        TODO("Not yet implemented")
    }

    /**
     * Profile deletion is selected by a userJourney string and reports a bare Boolean, so no error
     * case reaches the caller.
     */
    override suspend fun deleteRentalProfile(userJourney: String): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getTenantLandlordLinks(): ResultOf<List<TenantLandlordLink>, TenantLandlordLinksError> {
        TODO("Not yet implemented")
    }

    override suspend fun deleteTenantLandlordLink(deleteRequest: DeleteTenantLandlordLinkRequest): ResultOf<Unit, DeleteTenantLandlordLinkError> {
        TODO("Not yet implemented")
    }

    override suspend fun saveLandlordVisitDate(saveRequest: SaveLandlordVisitDateRequest): ResultOf<Unit, SaveLandlordVisitDateError> {
        TODO("Not yet implemented")
    }

    override suspend fun getRentalInformationSharingStatus(request: RentalInformationSharingStatusRequest): ResultOf<RentalInformationSharingStatus, RentalInformationSharingStatusError> {
        TODO("Not yet implemented")
    }

    override suspend fun shareRentalProfile(request: ShareRentalProfileRequest): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Document lookup by userId can only fail as GeneratedDocumentError.Network or Unknown.
     */
    override suspend fun getGeneratedDocument(userId: String): ResultOf<GeneratedDocumentResponse, GeneratedDocumentError> {
        TODO("Not yet implemented")
    }
}
