/*
 * Creates and shows the not-received modal. show delegates to newInstance, which loads the
 * fragment class by its fully qualified name through reflection, creates it with its no-argument
 * constructor, casts it to DialogFragment and attaches a bundle holding all six inputs under the
 * companion's keys. The fragment shown reads DEADLINE_DATE and TRACKING_URL back from that bundle.
 */
package fr.ixvator.features.renleren.notreceived

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.time.ZonedDateTime
import javax.inject.Inject

internal class RenleRenNotReceivedNavigator @Inject constructor() {

    fun show(
        fragmentManager: FragmentManager,
        purchaseId: Int,
        deadlineDate: ZonedDateTime,
        trackingUrl: String,
        incidentId: String,
        incidentLabel: String,
        incidentDescriptionRequired: Boolean,
    ) {
        // Any lookup of this dialog by tag must use this exact string.
        newInstance(purchaseId, deadlineDate, trackingUrl, incidentId, incidentLabel, incidentDescriptionRequired).show(
            fragmentManager,
            "P2PParcelNotReceivedModalFragment"
        )
    }

    companion object {

        /**
         * This must match the fragment's package and class name; after a rename or move,
         * Class.forName throws ClassNotFoundException at runtime.
         */
        @VisibleForTesting
        const val P2P_PARCEL_NOT_RECEIVED_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.renleren.notreceived.RenleRenNotReceivedModalFragment"

        /**
         * The fragment imports these constants, so a value changed here changes the key on both
         * sides.
         */
        const val PURCHASE_ID = "purchase_id"
        const val DEADLINE_DATE = "deadline_date"
        const val TRACKING_URL = "tracking_url"
        const val INCIDENT_ID = "incident_id"
        const val INCIDENT_LABEL = "incident_label"
        const val INCIDENT_DESCRIPTION_REQUIRED = "incident_description_required"
    }

    @VisibleForTesting
    fun newInstance(
        purchaseId: Int,
        deadlineDate: ZonedDateTime,
        trackingUrl: String,
        incidentId: String,
        incidentLabel: String,
        incidentDescriptionRequired: Boolean,
    ): DialogFragment {
        // The cast throws ClassCastException if the loaded class is not a DialogFragment.
        return (Class.forName(P2P_PARCEL_NOT_RECEIVED_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment)
            .apply {
                // bundleOf stores the ZonedDateTime as a Serializable, which is why the fragment
                // reads it with getSerializable.
                arguments = bundleOf(
                    PURCHASE_ID to purchaseId,
                    DEADLINE_DATE to deadlineDate,
                    TRACKING_URL to trackingUrl,
                    INCIDENT_ID to incidentId,
                    INCIDENT_LABEL to incidentLabel,
                    INCIDENT_DESCRIPTION_REQUIRED to incidentDescriptionRequired,
                )
            }
    }
}
