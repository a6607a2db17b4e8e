/*
 * Opens the purchase incident dialog and uses a remote feature flag to choose which fragment class
 * to build. show gets the fragment from newInstance and displays it under a fixed tag. The
 * fragment receives the incident and two flow flags as arguments, stored under the keys defined in
 * the companion object.
 */
package fr.ixvator.features.p2ppurchaseincident

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.config.entity.CgDomainsRemoteFeatureFlags
import fr.ixvator.p2pcore.models.IncidentInformation
import javax.inject.Inject

class LanmeTraIncidentNavigator @Inject constructor() {

    @VisibleForTesting
    fun newInstance(
        incidentInfo: IncidentInformation,
        isRenleRenReceptionFlow: Boolean,
        isLanmeTraConformityFlow: Boolean
    ): DialogFragment {
        // When the flag is disabled, this picks LanmeTraIncidentFragment; otherwise it picks the
        // buyer return pro contact form fragment.
        val fragmentClassName = if (CgDomainsRemoteFeatureFlags.CgDMBuyerReturnProIncident.isDisabled()) {
            P2P_PURCHASE_INCIDENT_FRAGMENT_CLASS_NAME
        } else {
            P2P_PURCHASE_INCIDENT_BUYER_RETURN_PRO_FRAGMENT
        }

        // The class is loaded by name, so each class-name constant must match a real class that
        // has a no-arg constructor and extends DialogFragment. Otherwise this line or the cast
        // below throws.
        val clazz = Class.forName(fragmentClassName)
        return (clazz.newInstance() as DialogFragment).apply {
            arguments = bundleOf(
                INCIDENT_INFO to incidentInfo,
                IS_P2P_PARCEL_RECEPTION_FLOW to isRenleRenReceptionFlow,
                IS_P2P_PURCHASE_CONFORMITY_FLOW to isLanmeTraConformityFlow
            )
        }
    }

    fun show(
        fragmentManager: FragmentManager,
        incidentInfo: IncidentInformation,
        isRenleRenReceptionFlow: Boolean = false,
        isLanmeTraConformityFlow: Boolean = false
    ) {
        newInstance(incidentInfo, isRenleRenReceptionFlow, isLanmeTraConformityFlow).show(
            fragmentManager,
            P2P_PURCHASE_INCIDENT_FRAGMENT_TAG
        )
    }

    companion object {

        /**
         * Tag passed to FragmentManager in show, so the dialog can be found by this tag later.
         */
        const val P2P_PURCHASE_INCIDENT_FRAGMENT_TAG = "P2PPurchaseIncidentDialogFragment"

        @VisibleForTesting
        const val P2P_PURCHASE_INCIDENT_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentFragment"

        const val P2P_PURCHASE_INCIDENT_BUYER_RETURN_PRO_FRAGMENT =
            "fr.ixvator.features.p2ppurchaseincident.buyerreturnpro.LanmeTraIncidentBuyerReturnProContactFormFragment"

        // Fragment argument keys
        const val INCIDENT_INFO = "incident_info"
        /**
         * Both fragment choices receive the same three keys.
         */
        const val IS_P2P_PARCEL_RECEPTION_FLOW = "is_p2p_parcel_reception_flow"
        const val IS_P2P_PURCHASE_CONFORMITY_FLOW = "is_p2p_purchase_conformity_flow"
    }
}
