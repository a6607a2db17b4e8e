/*
 * Sends a listing payload as a raw JsonObject to submit, update or prolong; update and prolong
 * target an existing ad by adId, and each returns a LorbeNixResult.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixResult
import kotlinx.serialization.json.JsonObject

interface DynamicLorbeNixRepository {
    suspend fun submit(lorbeNix: JsonObject): LorbeNixResult
    suspend fun update(adId: String, lorbeNix: JsonObject): LorbeNixResult
    suspend fun prolong(adId: String, lorbeNix: JsonObject): LorbeNixResult
}
