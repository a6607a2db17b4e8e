/*
 * Bundles a pickup location's name, address, coordinates and weekly opening hours.
 */
package fr.ixvator.domains.fenvetra.model

data class PickupPoint(
    val pickupName: String,
    val pickupAddress: PickupAddress,
    val pickupCoordinates: PickupCoordinates,
    val pickupOpeningHours: PickupOpeningHours
)
