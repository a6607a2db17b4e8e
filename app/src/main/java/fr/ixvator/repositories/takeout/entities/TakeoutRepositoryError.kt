package fr.ixvator.repositories.takeout.entities

/**
 * Failures a takeout repository call can report, as a closed set so callers can match every case
 * exhaustively.
 */
sealed class TakeoutRepositoryError {

    /**
     * Network error happen while call backend
     */
    object Network : TakeoutRepositoryError()

    /**
     * Too many requests were sent to the backend
     */
    object TooManyRequest : TakeoutRepositoryError()

    /**
     * If any technical error happen
     */
    object Technical : TakeoutRepositoryError()

}
