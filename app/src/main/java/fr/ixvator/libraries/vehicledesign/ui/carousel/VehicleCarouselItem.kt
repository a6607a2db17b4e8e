/*
 * Text for one carousel card, plus whether to show the partnership logo.
 */
package fr.ixvator.libraries.vehicledesign.ui.carousel

data class VehicleCarouselItem(
    val title: String,
    val description: String,
    val showPartnershipLogo: Boolean = false
)
