/*
 * Wraps the optional plan entry of a lot's media JSON; an absent plan key decodes to null.
 */
package fr.ixvator.repositories.realestate.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class RealEstateLotMediasResponse(
    val plan: RealEstateLotMediasPlanResponse? = null
)
