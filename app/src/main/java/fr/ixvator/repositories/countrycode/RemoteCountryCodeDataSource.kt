/*
 * Fetches the country code list from the API and returns it as a ResultOf, so no exception other
 * than cancellation escapes. The raw call result is wrapped first. A failure is then converted to
 * an API call failure, passed through the JSON decoding check, and mapped to a country code
 * failure. On success, the entities are converted to domain codes on the default dispatcher.
 */
package fr.ixvator.repositories.countrycode

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.usecases.countrycode.CountryCode
import fr.ixvator.usecases.countrycode.CountryCodeDataSource
import fr.ixvator.usecases.countrycode.CountryCodeFailure

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RemoteCountryCodeDataSource @Inject constructor(
    private val apiService: ApiService,
    @Dispatcher(Dispatcher.Type.Default)
    private val defaultDispatcher: CoroutineDispatcher
) : CountryCodeDataSource {

    override suspend fun invoke(): ResultOf<List<CountryCode>, CountryCodeFailure> {
        // Cancellation is propagated, any other error becomes a failure
        val response: ResultOf<List<CountryCodeEntity>, Throwable> = try {
            ResultOf.Success(apiService())
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working; catching it like other errors would
            // turn a cancelled request into a failure result.
            if (e is CancellationException) throw e
            ResultOf.Failure(e)
        }
        val result = response
            .mapFailure { it.toApiCallFailure() }
            .onFailure { it.detectJsonDecodingExceptions(List::class) }
            .mapFailure { it.toCountryCodeFailure() }
        return when (result) {
            is ResultOf.Success -> try {
                // Any exception thrown during conversion is reported as a Technical failure
                // instead of propagating to the caller.
                ResultOf.Success(withContext(defaultDispatcher) { result.value.toCountryCodes() })
            } catch (e: Throwable) {
                // Cancellation during the dispatcher switch is rethrown here as well, for the same
                // reason as above.
                if (e is CancellationException) throw e
                ResultOf.Failure(CountryCodeFailure.Technical)
            }
            is ResultOf.Failure -> result
        }
    }
}
