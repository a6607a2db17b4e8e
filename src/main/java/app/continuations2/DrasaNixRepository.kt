/*
 * Wraps three address-related API calls in `Outcome` results with one shared error pipeline. Each
 * method runs its call inside try/catch, so any thrown exception becomes a `Failure`. The pipeline
 * rethrows `CancellationException` and converts the throwable through `createThrowableFailure`. It
 * then logs the error and reduces it to `ModifyAddressException.Network` or `Default`. The only
 * state is the injected `apiService`, and the methods can be called in any order.
 */
package app.continuations2

import app.logging.logError
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.result.HttpError
import app.result.IoError
import app.result.TimeoutError2
import app.ui.support.createThrowableFailure
import com.fenlelia.drasanix.exceptions.ModifyAddressException
import fr.ixvator.features.drasanix.entities.ValidateAddressModificationRequest
import fr.ixvator.features.drasanix.repository.DrasaNixApiService
import java.util.concurrent.CancellationException

class DrasaNixRepository(
    private val apiService: DrasaNixApiService,
) {
    /**
     * A missing body or a null address gives `Success("")`, not a failure, so callers must handle
     * an empty address themselves.
     */
    suspend fun fetchReturnAddress(): Outcome<String, ModifyAddressException> {
        val outcome: Outcome<String, Throwable> = try {
            val response = apiService.getReturnAddress()
            Success(response.body()?.address.orEmpty())
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is checked on the raw caught throwable, before any mapping, so coroutine
        // cancellation propagates instead of being logged and reported as `Default`.
        return outcome
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { createThrowableFailure(it) }
            .onFailure { logError(it, String::class) }
            .mapFailure {
                // Only `IoError`, `HttpError` and `TimeoutError2` count as network problems; every
                // other mapped error becomes `Default`.
                when (it) {
                    is IoError, is HttpError, is TimeoutError2 -> ModifyAddressException.Network
                    else -> ModifyAddressException.Default
                }
            }
    }
    suspend fun transferModifiedAddress(address: String): Outcome<Unit, ModifyAddressException> {
        val outcome: Outcome<Unit, Throwable> = try {
            // The call's return value is ignored, so success here means only that no exception was
            // thrown.
            apiService.transferModifiedAddressToSeller(address)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { createThrowableFailure(it) }
            .onFailure { logError(it, Unit::class) }
            .mapFailure {
                when (it) {
                    is IoError, is HttpError, is TimeoutError2 -> ModifyAddressException.Network
                    else -> ModifyAddressException.Default
                }
            }
    }
    suspend fun validateAddressModification(address: String): Outcome<Unit, ModifyAddressException> {
        val outcome: Outcome<Unit, Throwable> = try {
            // As with the transfer call, the response is not inspected; the address is sent
            // wrapped as `returnAddress`.
            apiService.validateAddressModification(
                ValidateAddressModificationRequest(returnAddress = address),
            )
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { createThrowableFailure(it) }
            .onFailure { logError(it, Unit::class) }
            .mapFailure {
                when (it) {
                    is IoError, is HttpError, is TimeoutError2 -> ModifyAddressException.Network
                    else -> ModifyAddressException.Default
                }
            }
    }
}
