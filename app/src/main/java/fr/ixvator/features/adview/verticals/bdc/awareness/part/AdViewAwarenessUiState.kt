/*
 * Models what the awareness block shows for an ad: either nothing, through NoShipping, or two or
 * three rows chosen by delivery mode. Each ShippingInfo subtype hard-codes its rows when it is
 * built, so a consumer only picks the subtype and reads firstItem, secondItem and thirdItem in
 * order. Only the payment row carries a trailing icon.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import com.fenlelia.spark.icons.DeliveryOutline
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SatisfiedOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.Price
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.bdcui.compose.icons.BdcIcon

sealed class AdViewAwarenessUiState {

    /**
     * Carries no rows, unlike every ShippingInfo subtype.
     */
    object NoShipping : AdViewAwarenessUiState()

    /**
     * thirdItem defaults to null, so anything that renders these rows must handle a two-row case.
     * FaceToFaceOnlyDonation is the only subtype that leaves it out.
     */
    internal sealed class ShippingInfo(
        val firstItem: AdViewAwarenessItem,
        val secondItem: AdViewAwarenessItem,
        val thirdItem: AdViewAwarenessItem? = null
    ) : AdViewAwarenessUiState() {

        /**
         * Shipping and FaceToFaceAndShipping share the same second and third rows and differ only
         * in the first row's text; price is held as data, and the rows stay the same whatever its
         * value.
         */
        data class Shipping(val price: Price) : ShippingInfo(
            firstItem = AdViewAwarenessItem(
                icon = SparkIcons.DeliveryOutline,
                textRes = R.string.adview_bdc_awareness_shipping_first
            ),
            secondItem = AdViewAwarenessItem(
                icon = BdcIcon.UserSecurity,
                textRes = R.string.adview_bdc_awareness2_shipping
            ),
            thirdItem = AdViewAwarenessItem(
                icon = SparkIcons.LockOutline,
                textRes = R.string.adview_bdc_awareness3_payment,
                hasTrailingIcon = true
            ),
        )

        /**
         * An object because its rows take no parameters; it differs from the donation variant in
         * its first text and in adding the payment row.
         */
        object FaceToFaceOnly : ShippingInfo(
            firstItem = AdViewAwarenessItem(
                icon = BdcIcon.UserSecurity,
                textRes = R.string.adview_bdc_awareness1_face2face,
            ),
            secondItem = AdViewAwarenessItem(
                icon = SparkIcons.SatisfiedOutline,
                textRes = R.string.adview_bdc_awareness2_face2face,
            ),
            thirdItem = AdViewAwarenessItem(
                icon = SparkIcons.LockOutline,
                textRes = R.string.adview_bdc_awareness3_payment,
                hasTrailingIcon = true
            )
        )

        object FaceToFaceOnlyDonation : ShippingInfo(
            firstItem = AdViewAwarenessItem(
                icon = BdcIcon.UserSecurity,
                textRes = R.string.adview_bdc_awareness1_face2face_donation,
            ),
            secondItem = AdViewAwarenessItem(
                icon = SparkIcons.SatisfiedOutline,
                textRes = R.string.adview_bdc_awareness2_face2face,
            )
        )

        data class FaceToFaceAndShipping(val price: Price) : ShippingInfo(
            firstItem = AdViewAwarenessItem(
                icon = SparkIcons.DeliveryOutline,
                textRes = R.string.adview_bdc_awareness_shipping_and_f2f1,
            ),
            secondItem = AdViewAwarenessItem(
                icon = BdcIcon.UserSecurity,
                textRes = R.string.adview_bdc_awareness2_shipping,
            ),
            thirdItem = AdViewAwarenessItem(
                icon = SparkIcons.LockOutline,
                textRes = R.string.adview_bdc_awareness3_payment,
                hasTrailingIcon = true
            )
        )
    }
}
