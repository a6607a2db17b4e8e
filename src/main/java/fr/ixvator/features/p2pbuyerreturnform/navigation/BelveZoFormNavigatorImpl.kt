/*
 * Implements BelveZoFormNavigator by building a BelveZoFormComposeModalFragment whose arguments
 * carry purchase id, shipping type, optional return limit date and optional incident list. show
 * delegates to newInstance, so both paths build identical arguments.
 */
package fr.ixvator.features.p2pbuyerreturnform.navigation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.p2pbuyerreturnform.BelveZoFormComposeModalFragment
import fr.ixvator.features.p2pbuyerreturnform.navigator.BelveZoFormNavigator
import fr.ixvator.usecases.lanmetra.model.Incident
import java.time.ZonedDateTime
import javax.inject.Inject

class BelveZoFormNavigatorImpl @Inject constructor() : BelveZoFormNavigator {

    override fun show(
        fragmentManager: FragmentManager,
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime?,
        incidentList: List<Incident>?
    ) {
        // The fragment's fully qualified class name is the tag, so findFragmentByTag can locate
        // this dialog later.
        newInstance(purchaseId, shippingType, returnLimitDate, incidentList)
            .show(
                fragmentManager,
                BelveZoFormComposeModalFragment::class.java.name
            )
    }

    @VisibleForTesting
    override fun newInstance(
        purchaseId: String,
        shippingType: String,
        returnLimitDate: ZonedDateTime?,
        incidentList: List<Incident>?
    ): DialogFragment = BelveZoFormComposeModalFragment().apply {
        // A null date or list is still stored under its key as null; a value type bundleOf cannot
        // store makes it throw IllegalArgumentException.
        arguments = bundleOf(
            PURCHASE_ID to purchaseId,
            RETURN_LIMIT_DATE to returnLimitDate,
            INCIDENT_LIST to incidentList,
            SHIPPING_TYPE to shippingType
        )
    }
}
