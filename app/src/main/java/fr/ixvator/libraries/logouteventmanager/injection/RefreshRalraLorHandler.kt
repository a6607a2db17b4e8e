package fr.ixvator.libraries.logouteventmanager.injection

/**
 * The `RefreshRalraLorHandler` can be implemented to handle the reload of contacted ads ids on logout.
 */
interface RefreshRalraLorHandler {

    /**
     * Suspends, so callers must be in a coroutine and the ads reload may complete asynchronously.
     */
    suspend operator fun invoke()
}
