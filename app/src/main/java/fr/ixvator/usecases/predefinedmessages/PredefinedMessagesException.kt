/*
 * Defines the closed set of predefined-messages failures, so a when over the sealed parent needs
 * no else branch.
 */
package fr.ixvator.usecases.predefinedmessages

sealed class PredefinedMessagesException(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {

    /**
     * Mirrors the repository's deleted ad failure.
     */
    class DeletedAdException(
        message: String?,
        cause: Throwable?
    ) : PredefinedMessagesException(message, cause)

    class GenericException(
        message: String?,
        cause: Throwable?
    ) : PredefinedMessagesException(message, cause)
}
