/*
 * Lays out the advice panel for an XL relay point shipment as one vertical column: a decorative
 * cropped illustration, a title, three advice rows and finally the pickup point details. Both
 * click actions go straight through to the caller, one from the link advice row and one from the
 * pickup point details.
 */
package adview.callbacks

import advices.AdviceRow
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.features.renleren.R
import fr.ixvator.p2pcore.models.DeliveryAddress
import icon.DrawableIcon
import icons.adviceLinkIcon
import icons.pickupAdviceIcon
import pickup.PickUpDropOffPointDetails
import resources.annotatedStringResource

@Composable
fun RelayPointDetailsContent(
    pickupPoint: DeliveryAddress.RenbeLioPoint,
    onRelaisColisXLAdvicesClicked: () -> Unit,
    onShowNearbyPickupDriveClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // The image size is a fraction of the Column's incoming constraints, 40% of the height and
        // 80% of the width. Crop fills that box by cutting off the overflowing edges, and the null
        // description keeps accessibility services from announcing the image.
        Image(
            painter = painterResource(id = R.drawable.p2p_parcel_preparation_relais_colis_xl),
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .fillMaxWidth(0.8f)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop
        )

        // The gaps are 24dp after the image, 8dp under the title and 16dp between each of the
        // following blocks.
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = stringResource(R.string.p2p_parcel_preparation_relais_colis_xl_advices_title),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.headlineMedium
        )

        Spacer(modifier = Modifier.height(8.dp))

        AdviceRow(
            icon = DrawableIcon(R.drawable.p2p_parcel_preparation_ic_parcel),
            text = annotatedStringResource(R.string.p2p_parcel_preparation_relais_colis_xl_advice_parcel)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Only this row is clickable, and tapping it calls onRelaisColisXLAdvicesClicked; the
        // other two rows are informational.
        AdviceRow(
            icon = adviceLinkIcon(),
            text = annotatedStringResource(R.string.p2p_parcel_preparation_relais_colis_xl_advice_link),
            isClickable = true,
            onClick = { onRelaisColisXLAdvicesClicked() }
        )

        Spacer(modifier = Modifier.height(16.dp))

        AdviceRow(
            icon = pickupAdviceIcon(),
            text = annotatedStringResource(R.string.p2p_parcel_preparation_relais_colis_xl_advice_pickup)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The nearby callback here takes no url, so this panel never passes one to its caller.
        PickUpDropOffPointDetails(
            pickupPoint = pickupPoint,
            onShowNearbyPickupDriveClicked = onShowNearbyPickupDriveClicked
        )
    }
}
