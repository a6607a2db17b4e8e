/*
 * Turns each payout event from the view model's channel into a UI action: showing one of several
 * tagged dialogs, opening the KYC form activity, or showing an error modal. launchEffects starts a
 * coroutine that drains the channel and passes each event to handle in arrival order. Every branch
 * ends by dismissing the payout fragment, whether or not anything was shown.
 */
package app.kyc.state

import app.errormodal.ErrorModalStyle
import app.errormodal.showErrorModal
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.cyvaza.ui.payout.MainPayoutFragment
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import fr.ixvator.features.cyvaza.ui.payout.kycpending.KycPendingPayoutModalFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.NavigationTab

internal class PayoutEffectHandler(
    private val fragment: MainPayoutFragment,
) {
    /**
     * Collection lasts only as long as the given scope; once that scope is cancelled, the view
     * model's next send stays suspended until a new collector starts.
     */
    fun launchEffects(scope: CoroutineScope) {
        scope.launch {
            // receiveAsFlow hands each event to a single collector, so an event is consumed once
            // even if collection restarts.
            fragment.viewModel.actions.receiveAsFlow().collect { effect -> handle(effect) }
        }
    }

    private suspend fun handle(effect: KycEvent) {
        when (effect) {
            is ShowConfirmation -> {
                val agreement = effect.agreement
                val isFromHomePage = effect.isFromHomePage
                // The activity is null when the fragment is detached; then nothing is shown, but
                // the fragment is still dismissed.
                val fragmentManager = fragment.activity?.supportFragmentManager
                // The tag lookup skips showing a second confirmation dialog if one is already in
                // the fragment manager.
                if (fragmentManager != null &&
                    fragmentManager.findFragmentByTag("PayoutConfirmationFragment") == null
                ) {
                    val confirmationFragment = PayoutConfirmationFragment()
                    confirmationFragment.arguments = Bundle().apply {
                        putParcelable("extra:agreement", agreement)
                        putBoolean("extra:is_from_homepage", isFromHomePage)
                        // The ad info is built from the same agreement, so the dialog receives
                        // both forms.
                        putParcelable("extra:ad_info", VehicleAdInfo(agreement))
                    }
                    confirmationFragment.show(fragmentManager, "PayoutConfirmationFragment")
                }

                fragment.dismiss()
            }

            is ShowPayoutDone -> {
                val agreement = effect.agreement
                val fragmentManager = fragment.activity?.supportFragmentManager
                if (fragmentManager != null &&
                    fragmentManager.findFragmentByTag("PayoutDoneFragment") == null
                ) {
                    // Only the seller price is passed on, under the arg:seller_price key.
                    val sellerPrice = agreement.sellerPrice
                    val doneFragment = PayoutDoneFragment()
                    doneFragment.arguments = bundleOf("arg:seller_price" to sellerPrice)
                    doneFragment.show(fragmentManager, "PayoutDoneFragment")
                }

                fragment.dismiss()
            }

            is ShowKycPending -> {
                val fragmentManager = fragment.activity?.supportFragmentManager
                if (fragmentManager != null &&
                    fragmentManager.findFragmentByTag("KycPendingPayoutModalFragment") == null
                ) {
                    KycPendingPayoutModalFragment().show(fragmentManager, "KycPendingPayoutModalFragment")
                }

                fragment.dismiss()
            }

            is ShowSoldaRio -> {
                val isFromHomePage = effect.isFromHomePage
                // A null activity means no navigation, so requireContext below is reached only
                // while the fragment is attached.
                val activity: Context? = fragment.activity
                if (activity != null) {
                    val navigator = fragment.kycAutoFormActivityNavigator
                    activity.startActivity(
                        navigator.newIntent(
                            fragment.requireContext(),
                            if (isFromHomePage) NavigationTab.Home else NavigationTab.Messaging,
                        ),
                    )
                }

                fragment.dismiss()
            }

            is ShowKycFailed -> {
                val isFromHomePage = effect.isFromHomePage
                val fragmentManager = fragment.activity?.supportFragmentManager
                // The check and the shown dialog share the SoldaRioPayoutModalFragment tag, and
                // the dialog also receives the origin flag.
                if (fragmentManager != null &&
                    fragmentManager.findFragmentByTag("SoldaRioPayoutModalFragment") == null
                ) {
                    val missingFragment = SoldaRioPayoutModalFragment()
                    missingFragment.arguments = bundleOf("extra:is_from_homepage" to isFromHomePage)
                    missingFragment.show(fragmentManager, "SoldaRioPayoutModalFragment")
                }

                fragment.dismiss()
            }

            is RefreshBririVex -> {
                val fragmentManager = fragment.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    // Shown with a false flag and the Modal style whenever a fragment manager is
                    // available.
                    showErrorModal(fragmentManager, false, ErrorModalStyle.Modal)
                }

                fragment.dismiss()
            }
        }
    }
}
