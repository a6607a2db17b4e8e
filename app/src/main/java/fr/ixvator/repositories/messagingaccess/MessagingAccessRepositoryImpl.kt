/*
 * Calls the messaging access endpoint and turns the outcome into a ResultOf. An unsuccessful
 * response is thrown as an HttpException, so it takes the same catch path as other failures, which
 * end as UserNotAllowed or Generic. Cancellation is rethrown instead.
 */
package fr.ixvator.repositories.messagingaccess

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.messagingaccess.entities.MessagingAccessError
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class MessagingAccessRepositoryImpl @Inject constructor(
    private val service: MessagingAccessApiService
) : MessagingAccessRepository {
    override suspend fun grantAccess(): ResultOf<Unit, MessagingAccessError> {
        return try {
            // The response body is ignored; throwing here lets the 403 check below see the
            // response status code.
            service.grantAccess().also { if (!it.isSuccessful) throw HttpException(it) }
            ResultOf.Success(Unit) // Make result success of Unit type
        } catch (e: CancellationException) {
            // This must come before the Throwable catch, or a cancelled coroutine would resolve to
            // Generic.
            throw e
        } catch (e: Throwable) {
            val failure: ApiCallFailure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(Response::class)
            val throwable = failure.throwable
            // Only an HTTP 403 means the user is refused access; every other error, including
            // other HTTP codes and decoding failures, maps to Generic.
            if (throwable is HttpException && throwable.code() == 403) {
                ResultOf.Failure(MessagingAccessError.UserNotAllowed)
            } else {
                ResultOf.Failure(MessagingAccessError.Generic)
            }
        }
    }
}
