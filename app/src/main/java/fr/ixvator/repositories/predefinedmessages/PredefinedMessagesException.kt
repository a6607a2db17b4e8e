/*
 * Failures of the predefined messages repository; being sealed, a when over it is complete with
 * just the deleted ad and generic branches.
 */
package fr.ixvator.repositories.predefinedmessages

sealed class PredefinedMessagesException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {

    class DeletedAdException(
        message: String?,
        cause: Throwable?
    ) : PredefinedMessagesException(message, cause)

    class GenericException(
        message: String?,
        cause: Throwable?
    ) : PredefinedMessagesException(message, cause)
}
