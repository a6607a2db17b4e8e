/*
 * Declares how callers get the reception confirmation screen: as a DialogFragment or as an Intent,
 * each built from a purchase id, a pro flag and a shipping type. It also declares a fragment tag
 * and two result keys.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment

interface RenleRenReceptionConfirmationNavigator {

    fun newInstance(
        purchaseId: String,
        isPro: Boolean,
        shippingType: String,
    ): DialogFragment

    fun newIntent(
        context: Context,
        purchaseId: String,
        isPro: Boolean,
        shippingType: String,
    ): Intent

    val pelbeRaConfirmationModalFragmentTag: String

    companion object {
        /**
         * Bundle key the modal sets to true, under the request key below, when the caller should
         * refresh purchase details.
         */
        const val PARCEL_RECEPTION_CONFIRMATION_STATUS_KEY = "key_parcel_reception_confirmation_status"
        const val FRAGMENT_PARCEL_RECEPTION_CONFIRMATION_REQUEST_KEY = "fragment_parcel_reception_confirmation_request_key"
    }
}
