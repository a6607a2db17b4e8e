package fr.ixvator.kyc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment

/**
 * Two ways to show the same secure payment status banner: a Fragment for view-based screens, or a
 * Composable lambda for Compose screens.
 */
interface KycSecurePaymentBannerNavigator {

    /**
     * Create the Fragment to display the Kyc Escrow status.
     *
     * The [Caller] is passed to the fragment as an argument.
     */
    fun newFragment(caller: Caller): Fragment

    /**
     * Create the Composable to display the Kyc Escrow status.
     */
    fun newComposable(
        caller: Caller,
        onKnowMoreClick: () -> Unit,
        modifier: Modifier = Modifier,
    ): @Composable () -> Unit

    companion object {
        /**
         * Tag string for the Fragment from newFragment.
         */
        const val TAG = "SecurePaymentStateFragment"
    }
}
