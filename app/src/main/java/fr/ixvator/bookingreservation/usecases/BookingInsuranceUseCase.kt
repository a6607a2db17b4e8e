package fr.ixvator.bookingreservation.usecases

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Interface that defines operations related to booking statistics and insurance.
 */
interface BookingInsuranceUseCase {

    /**
     * Sends booking statistics for a specific ad.
     * @param adId The unique identifier of the ad for which statistics are to be sent.
     * @return The result of the operation, wrapped in a ResultOf object. The Success type is
     * Unit, indicating that the operation does not return any data in case of success.
     * The Failure type is a Throwable, indicating any error that occurred during the operation.
     */
    suspend fun sendBookingStat(adId: String): ResultOf<Unit, Throwable>
}
