/*
 * Builds the buyer return form dialog by loading its class by name and creating it by reflection,
 * then attaches the purchase, shipping type, return limit date and incident list as a Bundle.
 * show() delegates to newInstance() and then displays the dialog through the given FragmentManager
 * under a fixed tag. Callers that only need the dialog can call newInstance() and show it
 * themselves.
 */
package fr.ixvator.navigation.p2pbuyerreturnform

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.parcel.model.Incident
import java.time.ZonedDateTime
import javax.inject.Inject

class BelveZoFormNavigator @Inject constructor() {
    fun show(
        fragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime? = null,
        incidentList: List<Incident>? = null
    ) {
        // Defaults let callers omit the date and incident list, and those entries are then stored
        // as nulls.
        newInstance(
            purchaseId = purchaseId,
            shippingType = shippingType,
            returnLimitDate = returnLimitDate,
            incidentList = incidentList
        ).show(fragmentManager, P2P_BUYER_RETURN_FORM_FRAGMENT_TAG)
    }

    @VisibleForTesting
    fun newInstance(
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime?,
        incidentList: List<Incident>?,
    ): DialogFragment = (Class.forName(P2P_BUYER_RETURN_FORM_FRAGMENT_CLASS_NAME)
        .newInstance() as DialogFragment)
        .apply {
            // A null date or incident list is still written under its key with a null value rather
            // than being left out.
            arguments = bundleOf(
                PURCHASE_ID to purchaseId,
                RETURN_LIMIT_DATE to returnLimitDate,
                INCIDENT_LIST to incidentList,
                SHIPPING_TYPE to shippingType
            )
        }

    companion object {
        @VisibleForTesting
        const val P2P_BUYER_RETURN_FORM_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2pbuyerreturnform.BelveZoFormModalFragment"
        /**
         * Bundle keys under which newInstance() stores each argument.
         */
        const val PURCHASE_ID = "purchaseId"
        const val RETURN_LIMIT_DATE = "returnLimitDate"
        const val INCIDENT_LIST = "incidentList"
        const val SHIPPING_TYPE = "shippingType"

        /**
         * Tag under which show() adds the dialog, so it can later be found with findFragmentByTag.
         */
        const val P2P_BUYER_RETURN_FORM_FRAGMENT_TAG = "P2PBuyerReturnFormModalFragment"
    }
}
