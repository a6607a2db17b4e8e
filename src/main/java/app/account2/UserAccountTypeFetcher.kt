/*
 * Fetches a user's account type from the API and maps the response to a domain UserAccountType. On
 * failure, the error is converted with toFailure, reported as a possible JSON decoding error for
 * UserAccountTypeResponse, then turned back into a throwable for the completed result.
 */
package app.account2

import accounttype.UserAccountType
import app.json2.JsonDecodingSupport
import app.outcome.safe
import app.outcome.toCompletedResult
import app.ui.support.toFailure
import com.fenlelia.repositories.useraccounttype.UserAccountTypeApiService
import com.fenlelia.repositories.useraccounttype.models.UserAccountTypeResponse
import java.util.concurrent.CancellationException

class UserAccountTypeFetcher(
    private val apiService: UserAccountTypeApiService,
) {
    suspend fun fetchAccountType(userId: String) = safe {
        apiService.getType(userId)
    }.onFailure {
        // Cancellation must not be turned into a failure result
        if (it is CancellationException) throw it
    }.mapError {
        it.toFailure()
    }.onFailure {
        JsonDecodingSupport.reportJsonDecodingError(
            error = it,
            failureType = UserAccountTypeResponse::class,
        )
    }.map {
        // This when has no else branch, so every response type must map to a domain type.
        when (it.accountType) {
            UserAccountTypeResponse.Type.PRIVATE -> UserAccountType.Private
            UserAccountTypeResponse.Type.PRO -> UserAccountType.Pro
        }
    }.mapError { it.getThrowable() }.toCompletedResult()
}
