package fr.ixvator.navigation.p2ppurchaseincident

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

/**
 * Navigator for the activity which is responsible for displaying the content
 * of the [LanmeTraIncidentOpenReturnIncidentActivity].
 */
public class LanmeTraIncidentOpenReturnIncidentNavigator @Inject constructor() {

    public companion object {

        /** The activity class name responsible for displaying the [LanmeTraIncidentOpenReturnIncidentActivity]. */
        @VisibleForTesting
        public const val P2P_PURCHASE_INCIDENT_OPEN_RETURN_INCIDENT_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.features.p2ppurchaseincident.openreturnincident.LanmeTraIncidentOpenReturnIncidentActivity"

        /** Bundle key for passing the related transactions's purchase id to the [LanmeTraIncidentOpenReturnIncidentActivity]. */
        public const val PURCHASE_ID: String = "purchaseId"
    }

    /** Create new [Intent] to open [LanmeTraIncidentOpenReturnIncidentActivity] for given [purchaseId]. */
    public fun newIntent(context: Context, purchaseId: Int): Intent {
        // Named by string so this module never links to the feature module; an outdated name only
        // fails when the intent is started.
        return Intent().apply {
            // Uses the caller's package, so the activity must live in the same app.
            setClassName(context.packageName, P2P_PURCHASE_INCIDENT_OPEN_RETURN_INCIDENT_ACTIVITY_CLASS_NAME)
            // Put as an Int extra, so the receiving activity must read it as an Int with this key.
            putExtra(PURCHASE_ID, purchaseId)
        }
    }
}
