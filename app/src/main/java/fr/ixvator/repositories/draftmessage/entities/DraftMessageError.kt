package fr.ixvator.repositories.draftmessage.entities

/**
 * These are the failures a draft lookup by ad id can report.
 */
sealed class DraftMessageError {
    /**
     * The draft to get couldn't be found
     */
    object DraftNotFoundError : DraftMessageError()

    /**
     * Unknown error
     */
    object UnknownError : DraftMessageError()
}
