/*
 * Picks one of three delivery tracking blocks from two flags: a bare title block, a pick-up point
 * card, or a home delivery card. isTitleOnly is checked first, then isPickUpPoint. The caller
 * fills only the optional parameters that the chosen block uses. renteMexCallback is handed to
 * whichever card is shown as its tracking callback.
 */
package app.delivery.address

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.delivery6.LabelInformation
import app.delivery.PickupAddress
import app.home.model.HomeDeliveryInfo
import fr.ixvator.p2pcore.models.DeliveryAddress

@Composable
fun RenteMexContent(
    title: String,
    titleRes: Int,
    subtitle: String?,
    renteMexCallback: (String) -> Unit,
    description: String?,
    isTitleOnly: Boolean,
    @SuppressLint("ModifierParameter") modifier: Modifier = Modifier,
    isPickUpPoint: Boolean = false,
    homeDeliveryInfo: HomeDeliveryInfo? = null,
    pickUpPointCallback: ((String) -> Unit)? = null,
    pickUpPointContent: ((
        title: String,
        pickupAddress: PickupAddress,
        pickUpPoint: DeliveryAddress.RenbeLioPoint
    ) -> Unit)? = null,
    pickUpTitle: String? = null,
    pickupAddress: PickupAddress? = null,
    pickUpPoint: DeliveryAddress.RenbeLioPoint? = null,
    labelInformation: LabelInformation? = null,
) {
    // Title-only takes priority even when isPickUpPoint is true, and from labelInformation only
    // its reference is used.
    if (isTitleOnly) {
        TitleBlock(title, titleRes, description, labelInformation?.reference, modifier)
    } else {
        if (isPickUpPoint) {
            // The pick-up point card is only shown once its content and callback are provided.
            if (pickUpPointContent != null && pickUpPointCallback != null) {
                // pickUpTitle, pickupAddress and pickUpPoint are forwarded as they are and may
                // still be null here, so the card must accept missing values.
                PickupPointTrackingCard(
                    title,
                    titleRes,
                    pickUpTitle,
                    pickupAddress,
                    pickUpPoint,
                    labelInformation,
                    subtitle,
                    renteMexCallback,
                    pickUpPointContent,
                    description,
                    modifier
                )
            }
        } else {
            // Every address field is read with a safe call, so a null homeDeliveryInfo still
            // renders a card with all fields null. The label comes from
            // homeDeliveryInfo.reference, not from labelInformation.
            RenteMexCard(
                firstname = homeDeliveryInfo?.firstName,
                lastname = homeDeliveryInfo?.lastName,
                street = homeDeliveryInfo?.street,
                complement = homeDeliveryInfo?.complement,
                zipCode = homeDeliveryInfo?.zipcode,
                city = homeDeliveryInfo?.city,
                title = title,
                titleRes = titleRes,
                description = description,
                trackingUrl = homeDeliveryInfo?.trackingUrl,
                label = homeDeliveryInfo?.reference,
                trackingCallback = renteMexCallback,
                modifier = modifier,
                subtitle = subtitle,
            )
        }
    }
}
