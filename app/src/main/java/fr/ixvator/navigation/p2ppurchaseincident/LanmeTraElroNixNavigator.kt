package fr.ixvator.navigation.p2ppurchaseincident

import android.content.Context
import android.content.Intent

import androidx.annotation.VisibleForTesting

import javax.inject.Inject

/**
 * Navigator for the activity which is responsible for displaying the content
 * of the [LanmeTraIncidentOpenedActivity].
 */
public class LanmeTraElroNixNavigator @Inject constructor() {

    public companion object {

        /** The activity class name responsible for displaying the [LanmeTraIncidentOpenedActivity]. */
        @VisibleForTesting
        public const val P2P_PURCHASE_INCIDENT_CONTESTATION_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.features.p2ppurchaseincident.elronix.LanmeTraIncidentOpenedActivity"

        /** Bundle key for passing the related transactions's purchase id to the [LanmeTraIncidentOpenedActivity]. */
        public const val PURCHASE_ID: String = "purchaseId"
    }

    /** Create new [Intent] to open [LanmeTraIncidentOpenedActivity] for given [purchaseId]. */
    public fun newIntent(context: Context, purchaseId: Int): Intent {
        // The target is named by string, so this module needs no compile-time dependency on the
        // feature module; a renamed or moved activity only fails when the intent is started.
        return Intent().apply {
            // Resolves within the calling app's own package, so the activity must be declared in
            // this app's manifest.
            setClassName(context.packageName, P2P_PURCHASE_INCIDENT_CONTESTATION_ACTIVITY_CLASS_NAME)
            // Stored as an Int extra, so the receiver must read it as an Int under the same key.
            putExtra(PURCHASE_ID, purchaseId)
        }
    }
}
