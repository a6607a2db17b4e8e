package fr.ixvator.libraries.draftmessagecore

/**
 * A sealed class containing specific types for errors that could occur during any draft
 * message operation.
 *
 */
sealed class DraftMessageError {
    /**
     * It indicates that the data could not be mapped.
     *
     * @see Draft
     */
    object DataMappingError : DraftMessageError()

    /**
     * It indicates that the draft is not found.
     *
     * @see Draft
     */
    object DraftNotFoundError : DraftMessageError()

    /**
     * It indicates that an error has occurred for which the cause is unknown.
     *
     */
    object UnknownError : DraftMessageError()
}
