/*
 * Declares the suspend contract for fetching a host's bookings that await approval, returning a
 * list on success or a HostBookingsWaitingApprovalDataError.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataError
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataModel

/**
 * Results come wrapped in ResultOf, not thrown.
 */
interface GetHostBookingsWaitingApprovalRepository {

    /**
     * Get list of bookings "waiting for approval" for every ads
     */
    suspend fun getHostBookingsWaitingApproval(): ResultOf<List<HostBookingsWaitingApprovalDataModel>, HostBookingsWaitingApprovalDataError>
}
