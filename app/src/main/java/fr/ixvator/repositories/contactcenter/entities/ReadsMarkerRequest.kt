/*
 * Batches ReadMarkerRequest items under reads; an empty list still encodes as an empty array.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadsMarkerRequest(
	@SerialName("reads") val reads: List<ReadMarkerRequest>
)
