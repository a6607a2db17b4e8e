/*
 * Retry predicate: I/O failures and HTTP errors with status 500 to 599 are retried.
 */
package app.network7

import com.fenlelia.knocker.android.internal.utils.HttpException
import java.io.IOException

internal object ServerErrorRetryPredicate : (Throwable) -> Boolean {
    /**
     * Example: a 503 retries, a 404 stops.
     */
    override fun invoke(error: Throwable): Boolean = when (error) {
        is IOException -> true
        is HttpException -> error.statusCode in 500..599
        else -> false
    }
}
