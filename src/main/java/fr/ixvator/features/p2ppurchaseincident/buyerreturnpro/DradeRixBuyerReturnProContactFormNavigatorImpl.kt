/*
 * Opens the buyer-return pro contact form fragment on a given FragmentManager and passes it the
 * incident information through its arguments Bundle.
 */
package fr.ixvator.features.p2ppurchaseincident.buyerreturnpro

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.p2ppurchaseincident.DradeRixBuyerReturnProContactFormNavigator
import fr.ixvator.p2pcore.models.IncidentInformation
import javax.inject.Inject

internal class DradeRixBuyerReturnProContactFormNavigatorImpl @Inject constructor() :
    DradeRixBuyerReturnProContactFormNavigator {
    override fun show(
        fragmentManager: FragmentManager,
        incidentInfo: IncidentInformation
    ) {
        LanmeTraIncidentBuyerReturnProContactFormFragment()
            .apply {
                // bundleOf stores the IncidentInformation under the "incident_info" key, so the
                // form must read back that same key.
                arguments = bundleOf(
                    "incident_info" to incidentInfo,
                )
            }
            .show(
                fragmentManager,
                LanmeTraIncidentBuyerReturnProContactFormFragment::class.java.simpleName,
            )
    }
}
