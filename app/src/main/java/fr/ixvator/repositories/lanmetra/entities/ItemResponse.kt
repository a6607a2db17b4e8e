/*
 * Decodes a minimal item reply with only id and a plain-String type.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable

@Serializable
data class ItemResponse(
    val id: String,
    val type: String,
)
