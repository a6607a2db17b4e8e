/*
 * Calls the ad-variant API and wraps each result in an Outcome, using the authenticated service to
 * send read statistics and the unauthenticated one to fetch variations. Both methods run the same
 * pipeline. They capture any thrown error and rethrow cancellation so coroutine cancellation still
 * propagates. They turn a response outside 2xx into an HttpException and convert the throwable to
 * a FailureResult so it can be reported. Finally they convert it back to a Throwable for the
 * caller. The only shared state is the two injected services.
 */
package u50

import app.json2.reportFailure
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.FailureResult
import app.ui.support.toFailureResult
import fr.ixvator.repositories.obrarex.variants.AdVariantsApiService
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * Remote data source for ad variants.
 *
 * Read statistics are sent through the authenticated [AdVariantsApiService],
 * variations are fetched through the unauthenticated one.
 */
class AdVariantsRemoteDataSource(
    val authenticatedApiService: AdVariantsApiService,
    val unauthenticatedApiService: AdVariantsApiService,
) {
    /** Sends the ad-variant read statistic event. */
    suspend fun sendWelnoZaReadStat(welnoZaEventApi: WelnoZaEventApi): Outcome<Unit, Throwable> {
        // Any exception from the call itself, such as an I/O error, becomes a Failure here before
        // cancellation is checked.
        val response = try {
            Success(authenticatedApiService.sendWelnoZaReadStat(welnoZaEventApi))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure.
        if (response is Failure && response.error is CancellationException) {
            throw response.error
        }
        val result: Outcome<Unit, Throwable> = when (response) {
            is Success -> try {
                // Retrofit's isSuccessful is true only for codes 200 to 299; a 404, for example,
                // is thrown as an HttpException so it follows the same failure path as a transport
                // error.
                if (!response.value.isSuccessful) {
                    throw HttpException(response.value)
                }
                // The response body is discarded; only the success of the request matters for this
                // event.
                Success(Unit)
            } catch (e: Throwable) {
                Failure(e)
            }
            is Failure -> response
        }
        // Errors become FailureResult so reportFailure gets a structured failure; Unit::class is
        // passed as the expected payload type.
        val mapped: Outcome<Unit, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(toFailureResult(result.error))
        }
        if (mapped is Failure) {
            reportFailure(mapped.error, Unit::class)
        }
        // The caller receives the Throwable produced by toThrowable on the FailureResult, not the
        // exception originally caught.
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(mapped.error.toThrowable())
        }
    }

    /** Fetches the variations available for an ad. */
    suspend fun getVariations(
        adId: String
    ): Outcome<AdVariantsApiResponse, Throwable> {
        val response = try {
            Success(unauthenticatedApiService.variations(adId))
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure.
        if (response is Failure && response.error is CancellationException) {
            throw response.error
        }
        val result: Outcome<AdVariantsApiResponse, Throwable> = when (response) {
            is Success -> try {
                if (!response.value.isSuccessful) {
                    throw HttpException(response.value)
                }
                // A 2xx response with a null body makes requireNotNull throw
                // IllegalArgumentException, which the catch below turns into a Failure.
                Success(requireNotNull(response.value.body()))
            } catch (e: Throwable) {
                Failure(e)
            }
            is Failure -> response
        }
        val mapped: Outcome<AdVariantsApiResponse, FailureResult> = when (result) {
            is Success -> result
            is Failure -> Failure(toFailureResult(result.error))
        }
        if (mapped is Failure) {
            // Only failures are reported, with the response type as the second argument.
            reportFailure(mapped.error, AdVariantsApiResponse::class)
        }
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(mapped.error.toThrowable())
        }
    }
}
