package fr.ixvator.usecases.savedsearch

/**
 * A sealed class representing the API errors.
 */
sealed class SavedSearchApiError : Throwable() {

    /**
     * Occurs when an HTTP unauthorized response is received.
     */
    object HttpUnauthorized : SavedSearchApiError()

    /**
     * Occurs when an HTTP unavailable error happens.
     */
    object HttpUnavailable : SavedSearchApiError()

    /**
     * Occurs when conflict happens for the request.
     */
    object Conflict : SavedSearchApiError()

    /**
     * Occurs when the limit has been reached.
     */
    object LimitReached : SavedSearchApiError()

    /**
     * Occurs when the API responds with not found.
     */
    object NotFound : SavedSearchApiError()
}
