/*
 * Turns each KycEvent from the payout confirmation view model into a UI action on its fragment.
 * The action is dismissing it, showing the payout-done modal, showing the invalid-KYC modal, or
 * showing a generic error modal. Both modal paths check a fragment tag before showing and then
 * dismiss the confirmation fragment.
 */
package app.obsalin

import androidx.core.os.bundleOf
import fr.ixvator.core.Price
import fr.ixvator.features.cyvaza.ui.payout.confirmation.PayoutConfirmationFragment
import fr.ixvator.features.cyvaza.ui.payout.done.PayoutDoneFragment
import fr.ixvator.features.cyvaza.ui.payout.soldario.SoldaRioPayoutModalFragment
import app.commonui.showGenericErrorModal
import app.errormodal.ErrorModalStyle

class PayoutEventHandler(private val fragment: PayoutConfirmationFragment) {
    suspend fun handle(event: KycEvent) = when (event) {
        is Dismiss -> fragment.dismiss()
        is ShowPayoutDone -> {
            fragment.run(event.sellerPrice)
        }
        is ShowModal -> {
            fragment.showModalError()
        }
        is ShowInvalidKycError -> {
            fragment.showInvalidKycError(event.isFromHomePage)
        }
    }

    private fun PayoutConfirmationFragment.showModalError() {
        activity?.supportFragmentManager?.showGenericErrorModal(isFinishing = false, style = ErrorModalStyle.Modal)
    }

    private fun PayoutConfirmationFragment.run(sellerPrice: Price) {
        val manager = activity?.supportFragmentManager

        // The tag check prevents a duplicate PayoutDoneFragment. With no activity nothing is
        // shown, but the confirmation is still dismissed below.
        if (manager != null && manager.findFragmentByTag("PayoutDoneFragment") == null) {
            PayoutDoneFragment().apply {
                arguments = bundleOf(
                    "arg:seller_price" to sellerPrice
                )
            }.show(
                manager,
                "PayoutDoneFragment"
            )
        }
        dismiss()
    }

    private fun PayoutConfirmationFragment.showInvalidKycError(isFromHomePage: Boolean) {
        val manager = activity?.supportFragmentManager

        // This uses the same guard as run: an existing SoldaRioPayoutModalFragment is left in
        // place. The home-page flag is forwarded under the same key the view model reads.
        if (manager != null && manager.findFragmentByTag("SoldaRioPayoutModalFragment") == null) {
            SoldaRioPayoutModalFragment().apply {
                arguments = bundleOf(
                    "extra:is_from_homepage" to isFromHomePage
                )
            }.show(
                manager,
                "SoldaRioPayoutModalFragment"
            )
        }
        dismiss()
    }
}
