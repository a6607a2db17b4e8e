/*
 * Holds the status string returned when a 3DS2 step is validated.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.Serializable

@Serializable
public data class Validate3ds2Response(
    val status: String?
)
