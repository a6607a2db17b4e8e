package fr.ixvator.features.p2pbuyerreturnform.navigator

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.parcel.model.Incident
import java.time.ZonedDateTime

/**
 * API for displaying the BelveZoFormComposeModalFragment from other modules.
 * Usage looks like this:
 * BelveZoFormNavigator.show(parentFragmentManager, purchaseId, shippingType)
 */

interface BelveZoFormNavigator {
    /**
     * Date and incident list default to null, so callers that only know the purchase and shipping
     * type can omit them.
     */
    fun show(
        fragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime? = null,
        incidentList: List<Incident>? = null
    )

    /**
     * Builds the DialogFragment without showing it; meant mainly for tests.
     * Other callers should use show().
     */
    @VisibleForTesting
    fun newInstance(
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime?,
        incidentList: List<Incident>?
    ): DialogFragment

    /**
     * Bundle keys shared by the navigator and the fragment that reads its arguments; renaming one
     * side alone makes that argument unreadable.
     */
    companion object {
        const val PURCHASE_ID = "purchaseId"
        const val SHIPPING_TYPE = "shippingType"
        const val RETURN_LIMIT_DATE = "returnLimitDate"
        /**
         * Key for the incident list, which may be stored as null when none is passed.
         */
        const val INCIDENT_LIST = "incidentList"
    }
}
