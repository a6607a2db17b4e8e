/*
 * Fetches application statuses for one job listing id and returns the first entry. Exceptions
 * other than cancellation become ApplicationsFetchError.
 */
package app.paymentflow

import app.applications.errors.ApplicationsFetchError
import app.jobapplications.ApplicationsRepository
import app.outcome.Outcome
import java.util.concurrent.CancellationException

/**
 * Loads the first entry returned by [ApplicationsRepository] for a single id.
 */
class ListLoader(
    private val client: ApplicationsRepository,
) {
    suspend fun fetchList(jobListingId: String): Outcome<Any?> {
        val result = runCatching { client.fetchApplicationStatuses(listOf(jobListingId)) }
        val error = result.exceptionOrNull()
        // Cancellation is rethrown, so coroutine cancellation is not swallowed into a failure
        // value.
        if (error is CancellationException) throw error
        return if (result.exceptionOrNull() == null) {
            // first() runs outside runCatching, so an empty success list throws here.
            when (val outcome = result.getOrThrow()) {
                is Outcome.Success -> Outcome.Success(outcome.value.first())
                is Outcome.Failure -> outcome
            }
        } else {
            Outcome.Failure(ApplicationsFetchError)
        }
    }
}
