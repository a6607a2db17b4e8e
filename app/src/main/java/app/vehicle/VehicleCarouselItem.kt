/*
 * Holds a carousel entry's title, description and partnership-logo display flag.
 */
package app.vehicle

internal data class VehicleCarouselItem(
    val title: String,
    val description: String,
    val showPartnershipLogo: Boolean,
)
