/*
 * Decoded reply whose location string uses the property name as JSON key.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.Serializable

@Serializable
data class IbanEditCodeResponse(
    val location: String? = null,
)
