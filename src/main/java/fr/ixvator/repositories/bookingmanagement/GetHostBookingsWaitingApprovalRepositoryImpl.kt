/*
 * Fetches the host's bookings awaiting approval from BookingManagementApiService and returns them
 * as data models. A failure captured by suspendRunCatching becomes an ApiCallFailure, is checked
 * for JSON decoding problems against the List type, then becomes a
 * HostBookingsWaitingApprovalDataError.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.bookingmanagement.mappers.toDataModel
import fr.ixvator.repositories.bookingmanagement.models.GetHostBookingsWaitingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataError
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataModel
import fr.ixvator.repositories.bookingmanagement.models.toHostBookingsWaitingApprovalError
import javax.inject.Inject

class GetHostBookingsWaitingApprovalRepositoryImpl @Inject constructor(
    private val bookingManagementApiService: BookingManagementApiService
) : GetHostBookingsWaitingApprovalRepository {

    /**
     * mapNotNull drops any response whose toDataModel returns null without failing the call, so
     * three responses with one unmappable give a list of two, and an empty response gives an empty
     * list.
     */
    override suspend fun getHostBookingsWaitingApproval(): ResultOf<
            List<HostBookingsWaitingApprovalDataModel>, HostBookingsWaitingApprovalDataError
            > =
        suspendRunCatching {
            bookingManagementApiService.getHostBookingsWaitingApproval()
        }.mapFailure(Throwable::toApiCallFailure)
            .detectJsonDecodingExceptions(List::class)
            .mapFailure(ApiCallFailure::toHostBookingsWaitingApprovalError)
            .map { dataModels ->
                dataModels.mapNotNull(GetHostBookingsWaitingApprovalResponse::toDataModel)
            }
}
