/*
 * Holds the reads list of read markers; the key is required because it has no default.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.Serializable

@Serializable
data class ReadsMarkerResponse(
    val reads: List<ReadMarkerResponse>,
)
