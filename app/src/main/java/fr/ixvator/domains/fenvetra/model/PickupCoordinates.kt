/*
 * Holds pickup latitude and longitude as single-precision Float values.
 */
package fr.ixvator.domains.fenvetra.model

data class PickupCoordinates(
    val latitude: Float,
    val longitude: Float,
)
