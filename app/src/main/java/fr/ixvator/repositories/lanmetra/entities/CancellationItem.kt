/*
 * A serializable pair of optional id and type strings; both default to null when absent.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.Serializable

@Serializable
data class CancellationItem(
    val id: String? = null,
    val type: String? = null
)
