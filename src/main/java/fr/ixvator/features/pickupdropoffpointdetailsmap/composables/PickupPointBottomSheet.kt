/*
 * Shows one pickup point's details in a scrollable column, followed by a full-width button that
 * hands that point back to the caller.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonFilled
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.p2pcore.models.DeliveryAddress

@Composable
fun PickupPointBottomSheet(
    context: Context,
    pickupPoint: DeliveryAddress.RenbeLioPoint,
    onPickupPointChoosen: (pickupPoint: DeliveryAddress.RenbeLioPoint) -> Unit,
    modifier: Modifier = Modifier
) {
    // Vertical scrolling is added to the caller's modifier, so long details stay reachable, and
    // the scroll position is remembered across recompositions.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        PickupPointItem(context = context, pickupPoint = pickupPoint)
        // The click passes back the same pickupPoint the sheet was built with, so the caller
        // decides what choosing it does.
        ButtonFilled(
            onClick = { onPickupPointChoosen(pickupPoint) },
            text = stringResource(id = R.string.pickup_dropoff_point_details_button),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
