package fr.ixvator.features.p2ppurchaseincident

import androidx.fragment.app.FragmentManager
import fr.ixvator.p2pcore.models.IncidentInformation

/**
 * Shows the contact form a buyer fills in to return an item bought from a professional seller.
 */
interface DradeRixBuyerReturnProContactFormNavigator {
    fun show(fragmentManager: FragmentManager, incidentInfo: IncidentInformation)
}
