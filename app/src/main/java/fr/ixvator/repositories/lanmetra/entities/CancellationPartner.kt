/*
 * Maps a JSON id and type pair; either key may be absent, leaving that property null.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CancellationPartner(
    @SerialName("id") val id: String? = null,
    @SerialName("type") val type: String? = null,
)
