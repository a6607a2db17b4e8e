/*
 * Pairs two required ids; decoding fails if either key is missing.
 */
package fr.ixvator.domains.obvenex.models.vehicle

import kotlinx.serialization.Serializable

@Serializable
public data class VehicleVersion(
    val choiceId: String,
    val aoId: String
) {
    public companion object
}
