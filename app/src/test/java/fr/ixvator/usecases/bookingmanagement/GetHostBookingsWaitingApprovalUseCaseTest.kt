/*
 * Checks GetHostBookingsWaitingApprovalUseCase. It maps each ad's data model to a domain model,
 * and exposes a count flow that totals the bookings waiting for approval. The fake repository
 * always returns one fixed result. A failure becomes the Default domain error in the list, and a
 * count of 0 in the flow.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.GetHostBookingsWaitingApprovalRepository
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataError
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataModel
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainError
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetHostBookingsWaitingApprovalUseCaseTest {

    private class FakeRepository(
        private val result: ResultOf<List<HostBookingsWaitingApprovalDataModel>, HostBookingsWaitingApprovalDataError>,
    ) : GetHostBookingsWaitingApprovalRepository {
        /**
         * Every call returns the same result, so the list and the count in one test see the same
         * data.
         */
        override suspend fun getHostBookingsWaitingApproval() = result
    }

    /**
     * Two ads with 2 and 3 waiting bookings.
     */
    private val ads = listOf(
        HostBookingsWaitingApprovalDataModel("1", "Villa", 2),
        HostBookingsWaitingApprovalDataModel("2", "Studio", 3),
    )

    @Test
    fun `maps each ad and counts every booking waiting for approval`() = runBlocking {
        val useCase = GetHostBookingsWaitingApprovalUseCase(FakeRepository(ResultOf.Success(ads)))

        assertEquals(
            ResultOf.Success(
                listOf(
                    HostBookingsWaitingApprovalDomainModel("1", "Villa", 2),
                    HostBookingsWaitingApprovalDomainModel("2", "Studio", 3),
                ),
            ),
            useCase.getHostBookingsWaitingApproval(),
        )
        // The count flow emits a single total, 2 + 3 = 5. toList waits for the flow to complete,
        // so the flow must end after that one value.
        assertEquals(listOf(5), useCase.getHostBookingsWaitingApprovalCount().toList())
    }

    @Test
    fun `a failing repository gives the default error and a count of zero`() = runBlocking {
        val useCase = GetHostBookingsWaitingApprovalUseCase(
            FakeRepository(ResultOf.Failure(HostBookingsWaitingApprovalDataError.Network)),
        )

        // The repository's Network error is reported as Default.
        assertEquals(
            ResultOf.Failure(HostBookingsWaitingApprovalDomainError.Default),
            useCase.getHostBookingsWaitingApproval(),
        )
        // On failure the count flow still emits once, with 0, instead of throwing.
        assertEquals(listOf(0), useCase.getHostBookingsWaitingApprovalCount().toList())
    }
}
