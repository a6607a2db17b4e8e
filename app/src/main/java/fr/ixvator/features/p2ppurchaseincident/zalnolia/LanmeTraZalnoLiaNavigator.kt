package fr.ixvator.features.p2ppurchaseincident.zalnolia

import androidx.fragment.app.DialogFragment

/**
 * Navigator to the dialog shown once a purchase incident is solved.
 */
interface LanmeTraZalnoLiaNavigator {

    /**
     * Tag used to add and later look up the solved dialog in a fragment manager.
     */
    val dradeRixSolvedFragmentTag: String

    fun newInstance(
        purchaseId: String
    ): DialogFragment

    companion object {
        /**
         * Both keys must match between the dialog that sets the fragment result and the screen
         * that listens for it.
         */
        const val FRAGMENT_PURCHASE_INCIDENT_SOLVED_REQUEST_KEY =
            "fragment_purchase_incident_solved_request_key"
        const val PURCHASE_INCIDENT_SOLVED_STATUS_KEY = "key_purchase_incident_solved_status"
    }
}
