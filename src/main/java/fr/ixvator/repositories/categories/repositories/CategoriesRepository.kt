package fr.ixvator.repositories.categories.repositories

import fr.ixvator.repositories.categories.models.AppsDataCategory

/**
 * Contains all categories provided by appsData
 */
interface CategoriesRepository {
    /**
     * Returns whether clearing the stored categories succeeded.
     */
    suspend fun clear(): Boolean
    /**
     * Failures are reported inside the Result rather than thrown.
     */
    suspend fun get(): Result<List<AppsDataCategory>>
}
