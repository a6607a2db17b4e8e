package fr.ixvator.libraries.inappupdate.repository

import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation

/**
 * Access to the app deprecation rules, each read wrapped in Result so failures are returned, not
 * thrown.
 */
interface DeprecationRepository {

    /**
     * Returns the app deprecation rules.
     */
    suspend fun get(): Result<AppDeprecation>

    /**
     * Returns the locally stored app deprecation rules.
     */
    suspend fun local(
        ignoreCache: Boolean
    ): Result<AppDeprecation>

    /**
     * Clear the local cache and return the state
     */
    suspend fun clear(): Boolean
}
