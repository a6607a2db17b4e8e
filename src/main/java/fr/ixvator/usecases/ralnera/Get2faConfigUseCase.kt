/*
 * Reads the stored phone number, fetches the two-factor configuration for it and returns the
 * result as an Outcome, so a failure in either call is caught here.
 */
package fr.ixvator.usecases.ralnera

import ralnera.RalneraRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import app.outcome.Failure
import app.outcome.Outcome
import phonenumber.RetrievePhoneNumberFunction
import app.ui.support.NetworkErrors

class Get2faConfigUseCase(
    private val client: RalneraRepository,
    private val storage: RetrievePhoneNumberFunction,
) {
    suspend operator fun invoke(): Outcome {
        return try {
            coroutineScope {
                client.get2faConfig(storage())
            }
        } catch (exception: CancellationException) {
            // This is rethrown before the generic catch so that coroutine cancellation is not
            // turned into a Failure.
            throw exception
        } catch (exception: Exception) {
            // Other failures become Network or Technical.
            val error = if (NetworkErrors.isNetworkError(exception)) {
                Get2faConfigError.Network
            } else {
                Get2faConfigError.Technical
            }
            Failure(error)
        }
    }
}
