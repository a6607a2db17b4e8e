/*
 * Holds the optional plan URL from a lot's media JSON; an absent url key decodes to null.
 */
package fr.ixvator.repositories.realestate.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class RealEstateLotMediasPlanResponse(
    val url: String? = null
)
