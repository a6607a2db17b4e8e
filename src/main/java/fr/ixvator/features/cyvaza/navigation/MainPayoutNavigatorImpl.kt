/*
 * Builds the payout fragment for an agreement. It stores the id and the home-page flag in the
 * fragment's arguments under MainPayoutNavigator's keys, and narrows the return type to
 * MainPayoutFragment.
 */
package fr.ixvator.features.cyvaza.navigation

import androidx.core.os.bundleOf
import fr.ixvator.features.cyvaza.MainPayoutNavigator
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment
import javax.inject.Inject

public class MainPayoutNavigatorImpl @Inject constructor() : MainPayoutNavigator {
    override fun newInstance(agreementId: String, isFromHomePage: Boolean): MainPayoutFragment {
        return MainPayoutFragment().apply {
            // Arguments set before attachment are saved and restored by the framework when the
            // fragment is recreated.
            arguments = bundleOf(
                MainPayoutNavigator.MAIN_PAYOUT_ACTIVITY_AGREEMENT_ID_KEY to agreementId,
                MainPayoutNavigator.MAIN_PAYOUT_ACTIVITY_IS_FROM_HOMEPAGE_KEY to isFromHomePage
            )
        }
    }
}
