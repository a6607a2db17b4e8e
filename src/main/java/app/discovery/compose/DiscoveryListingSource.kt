/*
 * Maps each discovery location kind to the listing source of the same shape, copying coordinates
 * and radius, the label, or nothing.
 */
package app.discovery.compose

import fr.ixvator.discovery.listing.DiscoveryListingSource
import location.DiscoveryLocation
import location.GeoLocalizedLocation
import location.LocalizedLocation
import location.WholeFranceLocation

/**
 * The when has no else branch, so every DiscoveryLocation subtype needs a branch here.
 */
fun DiscoveryLocation.toListingSource(): DiscoveryListingSource = when (this) {
    is GeoLocalizedLocation -> DiscoveryListingSource.GeoLocalized(
        latitude,
        longitude,
        radiusKm,
    )
    is LocalizedLocation -> DiscoveryListingSource.Localized(locationLabel)
    is WholeFranceLocation -> DiscoveryListingSource.WholeFrance
}
