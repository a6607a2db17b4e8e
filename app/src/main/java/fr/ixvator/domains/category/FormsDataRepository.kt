/*
 * Supplies FormsData wrapped in a Result, so callers can treat a failed load as absent data.
 */
package fr.ixvator.domains.category

import fr.ixvator.domains.category.entities.FormsData

interface FormsDataRepository {
    suspend fun get(): Result<FormsData>
    suspend fun clear(): Boolean
}
