/*
 * Turns an API call failure into a MessagingError. The not-activated case is matched first by
 * identity. After that, the throwable's type decides the result, and for HTTP failures the status
 * code refines it.
 */
package fr.ixvator.repositories.messaging.entities

import fr.ixvator.domains.messaging.models.MessagingError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.messaging.MessagingNotActivatedException
import fr.ixvator.repositories.messaging.entities.UserNotEligibleException
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * Checked before the type match because MessagingNotActivatedException is compared by equality, as
 * a single object.
 */
internal fun ApiCallFailure.toMessagingError(): MessagingError =
    if (throwable == MessagingNotActivatedException) {
        MessagingError.MessagingNotActivatedError
    } else {
        // Binding the property to a local val lets each is-branch smart-cast it, which is what
        // allows code() to be called below.
        when (val throwable = throwable) {
            is IOException,
            is TimeoutException,
            -> MessagingError.NetworkError

            is HttpException -> {
                val code = throwable.code()
                // Conditions are tried top to bottom, so the first match wins. For example, 503
                // fails the 404 and 401 checks, then falls in 500..505 and yields RetryableError.
                // 506 reaches else.
                when {
                    code == HttpURLConnection.HTTP_NOT_FOUND -> MessagingError.NotFoundError
                    code == HttpURLConnection.HTTP_UNAUTHORIZED -> MessagingError.AuthenticationError
                    // Only 500 through 505 are retryable; any other code outside 401 and 404
                    // becomes UnknownError.
                    code in 500..505 -> MessagingError.RetryableError
                    else -> MessagingError.UnknownError
                }
            }
            is UserNotEligibleException -> MessagingError.UserNotEligible
            else -> MessagingError.UnknownError
        }
    }
