/*
 * Calls the shipping API for picking dates or for points near a coordinate, and turns each call
 * into a Result. Each method wraps the API's return value in Success or any thrown Throwable in
 * Failure. It then rethrows cancellation so coroutine cancellation still works, converts other
 * errors with toFailure and reports them. Only then does it build the Result.
 */
package app.flow.result

import errors.toFailure
import fr.ixvator.repositories.shipping.ShippingApiService
import kotlin.coroutines.cancellation.CancellationException
import shipping.dropoff.mapping.ShippingDropOffPointMapper
import outcome.Failure
import app.outcome.Outcome.Success
import outcome.toCompletedResult
import reporting.reportFailure

internal class ShippingDataSource(private val apiService: ShippingApiService) {

    /**
     * Never throws for a non-cancellation error from the API; it returns a failed Result after
     * reporting it.
     */
    suspend fun fetchPickingDates(
        origin: String,
        destination: String,
        city: String?,
        country: String,
        networkPoint: String?,
    ): Result<List<*>> {
        val outcome = try {
            Success(apiService.getPickingDates(origin, destination, city, country, networkPoint))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure
        if (outcome is Failure && outcome.error is CancellationException) throw outcome.error
        // Only the error side is converted; a Success passes through unchanged.
        val mappedOutcome = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.toFailure())
        }
        // Reported with List::class as the type argument, matching the declared result type.
        if (mappedOutcome is Failure) reportFailure(mappedOutcome.error, List::class)
        return mappedOutcome.toCompletedResult()
    }

    /**
     * network and products are not sent to the API; they are used only by the mapper after a
     * successful call.
     */
    suspend fun fetchRenbeLioPoints(
        longitude: String,
        network: String,
        latitude: String,
        distance: Int?,
        products: List<String>,
    ): Result<List<*>> {
        val outcome = try {
            Success(apiService.getRenbeLioPoints(longitude, latitude, distance))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure
        if (outcome is Failure && outcome.error is CancellationException) throw outcome.error
        val mappedOutcome = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.toFailure())
        }
        if (mappedOutcome is Failure) reportFailure(mappedOutcome.error, List::class)
        // mapCatching turns any mapper exception into a failed Result, and that failure is not
        // passed to reportFailure.
        return mappedOutcome.toCompletedResult()
            .mapCatching { ShippingDropOffPointMapper.mapToDropOffPoints(network, it, products) }
    }
}
