/*
 * Models what the BDC ad view displays: a closed set of shipping options, each with a title and
 * description string resource and an optional pair of prices, plus a secure-payment flag.
 * AdViewBdcViewModel builds these values and publishes them as LiveData, and
 * AdViewShippingViewGroup turns each Shipping into one row. Shipping is nested in AdViewBdcState
 * but does not extend it, so SecurePayment is its only subclass.
 */
package fr.ixvator.features.adview.verticals.bdc.bdc

import androidx.annotation.StringRes
import fr.ixvator.core.Price
import fr.ixvator.features.adview.R

/**
 * Contains all the states of the BDC ad view
 */
sealed class AdViewBdcState {

    /**
     * Contains all the states of the shipping of an Ad
     */
    sealed class Shipping(
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int,
        open val prices: Pair<Price, Price>? = null
    ) {
        /**
         * Has no prices, so its row shows no price text, and it is the only option whose row shows
         * the badge.
         */
        object FaceToFace : Shipping(
            titleRes = R.string.adview_bdc_shipping_named_face_to_face_title,
            descriptionRes = R.string.adview_bdc_shipping_named_face_to_face_desc
        )
        data class Colissimo(override val prices: Pair<Price, Price>) : Shipping(
            titleRes = R.string.adview_bdc_shipping_named_colissimo_title,
            descriptionRes = R.string.adview_bdc_shipping_named_colissimo_desc,
            prices = prices
        )
        data class MondialRelay(override val prices: Pair<Price, Price>) : Shipping(
            titleRes = R.string.adview_bdc_shipping_named_mondialrelay_title,
            descriptionRes = R.string.adview_bdc_shipping_named_mondialrelay_desc,
            prices = prices
        )
        data class CourrierSuivi(override val prices: Pair<Price, Price>) : Shipping(
            titleRes = R.string.adview_bdc_shipping_named_courriersuivi_title,
            descriptionRes = R.string.adview_bdc_shipping_named_courriersuivi_desc,
            prices = prices
        )
        data class Custom(override val prices: Pair<Price, Price>) : Shipping(
            titleRes = R.string.adview_bdc_shipping_named_custom_title,
            descriptionRes = R.string.adview_bdc_shipping_named_custom_desc,
            prices = prices
        )
        /**
         * Carries 0 for both resource IDs, so the view model filters it out before the list is
         * bound, because the view group reads both IDs with getString.
         */
        object Unknown : Shipping(
            titleRes = 0,
            descriptionRes = 0
        )
    }

    /**
     * Indicate if the payment is secure or not
     */
    internal class SecurePayment(val isSecure: Boolean) : AdViewBdcState()
}
