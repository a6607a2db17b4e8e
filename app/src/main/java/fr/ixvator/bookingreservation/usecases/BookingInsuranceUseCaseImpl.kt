package fr.ixvator.bookingreservation.usecases

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.metrics.MetricsEventsRepository

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Implementation of the BookingInsuranceUseCase interface. This class handles the actual logic
 * behind sending booking statistics for a specific ad.
 *
 * @property eventRepository An instance of MetricsEventsRepository to handle sending events.
 */
class BookingInsuranceUseCaseImpl @Inject constructor(
    private val eventRepository: MetricsEventsRepository
) : BookingInsuranceUseCase {

    /**
     * Sends booking statistics for a specific ad.
     * @param adId The unique identifier of the ad for which statistics are to be sent.
     * @return The result of the operation, wrapped in a ResultOf object. The Success type is
     * Unit, indicating that the operation does not return any data in case of success.
     * The Failure type is a Throwable, indicating any error that occurred during the operation.
     */
    override suspend fun sendBookingStat(adId: String): ResultOf<Unit, Throwable> {
        // Every throwable from the repository call is caught here, so failures come back as a
        // value instead of escaping to the caller.
        val result: ResultOf<Unit, Throwable> = try {
            eventRepository.sendBookingStat(adId = adId)
            ResultOf.Success(Unit)
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Cancellation must propagate instead of being reported as a failure
        if (result is ResultOf.Failure) {
            val value = result.value
            // Only java.util.concurrent.CancellationException is rethrown; any other throwable
            // stays a Failure, and the existing comment above covers why.
            if (value is CancellationException) throw value
        }
        return result
    }
}
