/*
 * Fetches the search categories from the API service and returns them as an Outcome. Success
 * carries the list. Any thrown error except cancellation becomes a failure mapped to an AppError
 * by ErrorMapper, and every failure is reported before it is returned.
 */
package continuation3

import app.ui.support.ErrorMapper
import errors.AppError
import fr.ixvator.repositories.categories.SearchCategoriesApiService
import java.util.concurrent.CancellationException
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import reporting.reportJsonDecodingError

class SearchCategoriesFetcher(
    private val api: SearchCategoriesApiService,
) {
    suspend fun fetchSearchCategories(): Outcome<List<*>, AppError> {
        // Any error thrown by the request is captured as a failure
        val response: Outcome<List<*>, Throwable> = try {
            Success(api.getSearchCategories())
        } catch (e: Throwable) {
            Failure(e)
        }
        // Cancellation is propagated instead of being turned into a failure
        if (response is Failure && response.error is CancellationException) {
            // Rethrowing keeps coroutine cancellation working; if it were caught here, it would
            // come back as an ordinary failure.
            throw response.error
        }
        val outcome: Outcome<List<*>, AppError> = when (response) {
            is Success -> response
            is Failure -> Failure(ErrorMapper.toFailure(response.error))
        }
        if (outcome is Failure) {
            // Receives the mapped AppError, not the raw throwable, along with List as the type
            // being decoded.
            reportJsonDecodingError(outcome.error, List::class)
        }
        return outcome
    }
}
