/*
 * Wraps a failure in a readable message and keeps the original throwable as its cause.
 */
package fr.ixvator.repositories.publistingrepository.entitites

class NativeRedirectResponseException(
    override val message: String?,
    throwable: Throwable,
) : Exception(
    message,
    throwable
)
