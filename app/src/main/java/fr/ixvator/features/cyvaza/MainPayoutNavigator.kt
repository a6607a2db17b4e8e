/*
 * Declares how to build the payout dialog for an agreement, and the tag and argument keys that the
 * dialog and its builder share.
 */
package fr.ixvator.features.cyvaza

import androidx.fragment.app.DialogFragment

interface MainPayoutNavigator {
    fun newInstance(
        agreementId: String,
        isFromHomePage: Boolean
    ): DialogFragment

    companion object {
        const val TAG = "MainPayoutFragment"
        const val MAIN_PAYOUT_ACTIVITY_AGREEMENT_ID_KEY = "extra:agreement_id"
        const val MAIN_PAYOUT_ACTIVITY_IS_FROM_HOMEPAGE_KEY = "extra:is_from_homepage"
    }
}
