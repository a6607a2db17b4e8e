/*
 * Builds and shows a dialog whose fragment class is found only by name at runtime. show passes its
 * six values to newInstance, which loads the class, calls its no-argument constructor, casts the
 * result to DialogFragment and stores the values in its arguments bundle under the companion's
 * keys. show then adds the dialog to the given manager under a fixed tag. The receiving fragment
 * must read the same key strings.
 */
package fr.ixvator.navigation.p2pparcelreceptionconfirmation

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * Navigator responsible to open P2P parcel not received module.
 */
class RenleRenNotReceivedNavigator @Inject constructor() {

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun newInstance(
        purchaseId: Int,
        deadlineDate: ZonedDateTime,
        trackingUrl: String,
        incidentId: String,
        incidentLabel: String,
        incidentDescriptionRequired: Boolean
    ): DialogFragment {
        // Class.forName throws ClassNotFoundException if the named class is not on the classpath,
        // and the cast throws ClassCastException if the instance is not a DialogFragment.
        return Class.forName(P2P_PARCEL_NOT_RECEIVED_FRAGMENT_CLASS_NAME)
            .newInstance().let { fragment ->
                fragment as DialogFragment
                fragment.apply {
                    // ZonedDateTime goes into the bundle as a Serializable value, so the reader
                    // must fetch it as Serializable under DEADLINE_DATE.
                    arguments = bundleOf(
                        PURCHASE_ID to purchaseId,
                        DEADLINE_DATE to deadlineDate,
                        TRACKING_URL to trackingUrl,
                        INCIDENT_ID to incidentId,
                        INCIDENT_LABEL to incidentLabel,
                        INCIDENT_DESCRIPTION_REQUIRED to incidentDescriptionRequired
                    )
                }
            }
    }

    fun show(
        fragmentManager: FragmentManager,
        purchaseId: Int,
        deadlineDate: ZonedDateTime,
        trackingUrl: String,
        incidentId: String,
        incidentLabel: String,
        incidentDescriptionRequired: Boolean
    ) {
        val fragment = newInstance(
            purchaseId = purchaseId,
            deadlineDate = deadlineDate,
            trackingUrl = trackingUrl,
            incidentId = incidentId,
            incidentLabel = incidentLabel,
            incidentDescriptionRequired = incidentDescriptionRequired
        )

        // Each call creates a new instance, so calling show twice adds two dialogs with the same
        // tag.
        fragment.show(
            /* manager = */ fragmentManager,
            /* tag     = */ "P2PParcelNotReceivedModalFragment",
        )
    }

    companion object {
        @VisibleForTesting
        const val P2P_PARCEL_NOT_RECEIVED_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.p2pparcelnotreceived.RenleRenNotReceivedModalFragment"
        const val PURCHASE_ID = "purchase_id"
        const val DEADLINE_DATE = "deadline_date"
        const val TRACKING_URL = "tracking_url"
        const val INCIDENT_ID = "incident_id"
        const val INCIDENT_LABEL = "incident_label"
        const val INCIDENT_DESCRIPTION_REQUIRED = "incident_description_required"
    }
}
