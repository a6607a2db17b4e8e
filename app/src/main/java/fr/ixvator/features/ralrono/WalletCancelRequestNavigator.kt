package fr.ixvator.features.ralrono

import androidx.fragment.app.Fragment
import fr.ixvator.core.p2pvehicle.Agreement

/**
 * Supplies the Fragment that cancels a Wallet, together with the keys callers use for its
 * arguments and fragment results.
 */
interface WalletCancelRequestNavigator {

    /**
     * Gets an instance of Fragment to cancel the Wallet based on an [Agreement].
     */
    fun newInstance(agreement: Agreement): Fragment

    companion object {

        /**
         * Tag under which callers can find the fragment in a FragmentManager.
         */
        const val TAG = "WalletCancelRequestFragment"

        /** Argument key holding the [Agreement] */
        const val ARG_AGREEMENT = "arg:agreement"

        /** Bundle key for getting the request ID value from fragment results. */
        const val BUNDLE_KEY_REQUEST_ID = "bundle_key:request_id"

        /** Result field expressing that Wallet has been canceled */
        const val RESULT_WALLET_CANCELED = "result:canceled"
    }
}
