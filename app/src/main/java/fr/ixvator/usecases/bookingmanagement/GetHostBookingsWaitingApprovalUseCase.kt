/*
 * Turns the repository's list of bookings awaiting approval into two results: a list of domain
 * models, or a flow carrying the total count. Both call the same repository method, and nothing
 * here is cached, so each call or flow collection fetches again.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.repositories.bookingmanagement.GetHostBookingsWaitingApprovalRepository
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainError
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainModel
import fr.ixvator.usecases.bookingmanagement.entities.toDomain
import fr.ixvator.usecases.bookingmanagement.mappers.toDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetHostBookingsWaitingApprovalUseCase @Inject constructor(
    private val getHostBookingsWaitingApprovalRepository: GetHostBookingsWaitingApprovalRepository
) {
    suspend fun getHostBookingsWaitingApproval(): ResultOf<List<HostBookingsWaitingApprovalDomainModel>, HostBookingsWaitingApprovalDomainError> {
        return getHostBookingsWaitingApprovalRepository.getHostBookingsWaitingApproval()
            .mapFailure { it.toDomain() }
            .map { list -> list.map { it.toDomain() } }
    }

    /**
     * A cold flow, so the fetch runs only when collected. On success it emits the sum of
     * nbBookings, for example entries of 2 and 3 give 5, and an empty list gives 0.
     */
    fun getHostBookingsWaitingApprovalCount(): Flow<Int> {
        return flow {
            getHostBookingsWaitingApprovalRepository.getHostBookingsWaitingApproval()
                .onSuccess { list ->
                    emit(list.sumOf { it.nbBookings })
                }.onFailure {
                    // A failure also emits 0, so collectors cannot tell a failed fetch from having
                    // no bookings waiting.
                    emit(0)
                }
        }
    }

}
