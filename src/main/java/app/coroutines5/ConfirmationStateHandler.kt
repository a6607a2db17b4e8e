/*
 * Turns a confirmation UI state into navigation. The action code picks between two targets: the
 * pickup points map, built from the state's coordinates, label weight type and shipping type, or
 * the state's url opened in an external activity.
 */
package app.coroutines5

import android.content.Intent
import android.net.Uri
import app.welletra.Logger2
import fr.ixvator.features.renleren.shipmentconfirmation.ParcelShipmentConfirmationActivity
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.p2pcore.models.PickupPointsMapSource

// action 0 opens the pickup points map, any other value opens the label url and closes the screen
class StateHandler(
    val activity: ParcelShipmentConfirmationActivity,
    val action: Int
) : (ParcelShipmentConfirmationUiState) -> Unit {

    override fun invoke(state: ParcelShipmentConfirmationUiState) {
        when (action) {
            0 -> {
                // requireNotNull below throws IllegalArgumentException when the coordinates,
                // either coordinate or the weight type is null, and this branch does not catch it.
                val coordinates = state.coordinates
                val navigator = activity.showPickupPointsMapNavigator
                activity.startActivity(
                    navigator.newIntent(
                        activity,
                        latitude = requireNotNull(coordinates?.latitude).toDouble(),
                        longitude = requireNotNull(coordinates?.longitude).toDouble(),
                        printedLabelWeightType = requireNotNull(state.printedLabelWeightType),
                        source = PickupPointsMapSource.SELLER_POST_PAYIN,
                        shippingType = state.shippingType
                    )
                )
            }
            else -> {
                try {
                    val uri = Uri.parse(requireNotNull(state.url))
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: Exception) {
                    // Any failure is recorded instead of propagating, including a null url or no
                    // activity able to handle the intent.
                    Logger2.getInstance().recordException(e)
                } finally {
                    // The screen closes whether or not the url opened.
                    activity.finish()
                }
            }
        }
    }
}
