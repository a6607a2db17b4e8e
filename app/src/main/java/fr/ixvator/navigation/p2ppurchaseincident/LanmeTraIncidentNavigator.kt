/*
 * Builds and shows the incident information dialog. newInstance loads the fragment class by name
 * through reflection and stores the incident in its arguments under INCIDENT_INFO. show then hands
 * that new fragment to a FragmentManager under a fixed tag.
 */
package fr.ixvator.navigation.p2ppurchaseincident

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import fr.ixvator.p2pcore.models.IncidentInformation

import javax.inject.Inject

public class LanmeTraIncidentNavigator @Inject constructor() {

    public companion object {
        @VisibleForTesting
        public const val P2P_PURCHASE_INCIDENT_FRAGMENT_CLASS_NAME: String =
            "fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentFragment"

        /**
         * The fragment must read its arguments with this same key to get the incident back.
         */
        public const val INCIDENT_INFO: String = "incident_info"
    }

    @VisibleForTesting
    public fun newInstance(incidentInfo: IncidentInformation): DialogFragment {
        // Class.forName throws ClassNotFoundException if the name is not in the app, and the cast
        // throws if the class is not a DialogFragment. newInstance needs a public no-argument
        // constructor.
        return (Class.forName(P2P_PURCHASE_INCIDENT_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).apply {
                arguments = bundleOf(
                    INCIDENT_INFO to incidentInfo
                )
            }
    }

    /**
     * Shows the incident information dialog on the screen using the provided [FragmentManager].
     *
     * @param fragmentManager The [FragmentManager] used to show the incident information dialog.
     */
    public fun show(fragmentManager: FragmentManager, incidentInfo: IncidentInformation) {
        newInstance(incidentInfo = incidentInfo).show(fragmentManager, "P2PPurchaseIncidentDialogFragment")
    }
}
