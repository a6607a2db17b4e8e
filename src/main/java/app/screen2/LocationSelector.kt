/*
 * Maps each kind of LocationData to a LocationState and renders that state as a LocationChip that
 * forwards clicks.
 */
package app.screen2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.discovery.compose.LocationChip
import app.nearby.DefaultLocation
import app.nearby.GeoLocalized
import app.nearby.Localized
import app.nearby.LocationData
import fr.ixvator.discovery.ui.model.LocationState

@Composable
fun showLocationPicker(
    location: LocationData,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // This when is an expression with no else branch, so these three subtypes cover LocationData.
    // A Localized carries its locations and its shippingByHandOrDelivery flag into SavedLocation.
    val state = when (location) {
        is DefaultLocation -> LocationState.WholeFrance
        is GeoLocalized -> LocationState.AroundMe
        is Localized -> LocationState.SavedLocation(
            location.locations,
            location.shippingByHandOrDelivery
        )
    }
    LocationChip(state, onClick, modifier)
}
