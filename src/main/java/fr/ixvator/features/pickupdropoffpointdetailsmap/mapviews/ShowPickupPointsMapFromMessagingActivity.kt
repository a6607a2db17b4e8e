/*
 * Opened from messaging, this activity shows content that reports the purchase's weight, shipping
 * type and item coordinates once a pickup point is selected. It then closes itself and opens the
 * general pickup-points map centred on those coordinates, with the seller post-payin source.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews.ShowPickupPointsMapFromMessagingViewModel.ShowPickupPointMapUiState.GetPrepareParcelStatus.Success.ItemCoordinates
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import javax.inject.Inject
import navigation.ShowPickupPointsMapNavigator
import zalmero.HiltBaseActivity
import zalmero.compose.PickupPointsMapFromMessagingContent

@AndroidEntryPoint
class ShowPickupPointsMapFromMessagingActivity : HiltBaseActivity(5) {

    @Inject
    lateinit var showPickupPointsMapNavigator: ShowPickupPointsMapNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is set to draw behind the system bars before
        // any content is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            PickupPointsMapFromMessagingContent(
                onPickupPointSelected = ::onPickupPointSelected,
            )
        }
    }

    private fun onPickupPointSelected(estimatedWeight: Int?, shippingType: String, coordinates: ItemCoordinates) {
        // finish() only marks the activity to close, so the rest of this method still runs. The
        // new map is started and this screen does not stay in the back stack.
        finish()
        val intent = showPickupPointsMapNavigator.show(
            context = this,
            lat = coordinates.lat,
            lng = coordinates.lng,
            estimatedWeight = estimatedWeight,
            source = PickupPointsMapSource.SELLER_POST_PAYIN,
            shippingType = shippingType,
        )
        startActivity(intent)
    }
}
