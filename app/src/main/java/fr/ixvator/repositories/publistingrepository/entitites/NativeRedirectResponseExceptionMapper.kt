/*
 * Turns any throwable into a NativeRedirectResponseException whose message depends on the error
 * type, keeping the original as cause.
 */
package fr.ixvator.repositories.publistingrepository.entitites

import java.net.MalformedURLException

internal fun Throwable.toNativeRedirectResponse(): NativeRedirectResponseException {
    // requireNotNull failures arrive here as IllegalArgumentException.
    val errorMessage = when (this) {
        is MalformedURLException -> "The URL is malformed"
        is IllegalArgumentException -> "The required value is null"
        else -> "An Error occurred"
    }

    return NativeRedirectResponseException(errorMessage, this)
}
