/*
 * Loads the host's holiday ads from BookingManagementApiService as HostFenneZoDataModel values.
 * The call runs inside suspendRunCatching, and a failure becomes an ApiCallFailure, goes through
 * detectJsonDecodingExceptions with the List type, and ends as a HostFenneZoDataModelError.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.bookingmanagement.mappers.toDataModel
import fr.ixvator.repositories.bookingmanagement.mappers.toHostFenneZoDataModelError
import fr.ixvator.repositories.bookingmanagement.models.GetHostFenneZoResponse
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModel
import fr.ixvator.repositories.bookingmanagement.models.HostFenneZoDataModelError
import javax.inject.Inject

class GetHostHolidaysAdsRepositoryImpl @Inject constructor(
    private val bookingManagementApiService: BookingManagementApiService
) : GetHostHolidaysAdsRepository {

    /**
     * Each GetHostFenneZoResponse goes through toDataModel, and mapNotNull discards the nulls, so
     * the success list can be shorter than the response with no error reported.
     */
    override suspend fun getHostHolidaysAds(): ResultOf<List<HostFenneZoDataModel>, HostFenneZoDataModelError> =
        suspendRunCatching {
            bookingManagementApiService.getHostHolidaysAds()
        }.mapFailure(Throwable::toApiCallFailure)
            .detectJsonDecodingExceptions(List::class)
            .mapFailure(ApiCallFailure::toHostFenneZoDataModelError)
            .map { hostFenneZoResponses ->
                hostFenneZoResponses.mapNotNull(GetHostFenneZoResponse::toDataModel)
            }
}
