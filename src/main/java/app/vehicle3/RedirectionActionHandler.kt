/*
 * Turns each screen action from the payin redirection fragment's view model into navigation or
 * dismissal on that fragment. Navigation actions build an intent with the matching navigator,
 * start it, then report back through onActionHandled. Wallet creation goes through the fragment's
 * result launcher. Dismiss and error actions close the fragment or its activity.
 */
package app.vehicle3

import app.errormodal.ErrorModalStyle
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.daltador.handler.redirection.PayinRedirectionHandlerFragment
import fr.ixvator.features.ralrono.CreateWalletData

class RedirectionActionHandler(
    private val fragment: PayinRedirectionHandlerFragment,
) {
    fun handle(action: ScreenAction) {
        when (action) {
            is ShowSelectWarrantyAction -> {
                // requireActivity throws IllegalStateException when the fragment is detached from
                // its activity.
                fragment.startActivity(
                    fragment.selectWarrantyNavigator.createIntent(
                        context = fragment.requireActivity(),
                        agreement = action.agreement,
                        warrantyType = action.warrantyType,
                        vehicleAdInfo = action.vehicleAdInfo,
                        from = action.from,
                    ),
                )
                // Reached only after startActivity returns, so a launch that throws leaves the
                // action unreported.
                fragment.viewModel.onActionHandled()
            }

            is ShowIbanAction -> {
                fragment.startActivity(
                    fragment.ibanNavigator.createIntent(
                        context = fragment.requireActivity(),
                        agreement = action.agreement,
                        from = action.from,
                    ),
                )
                fragment.viewModel.onActionHandled()
            }
            is ShowSummaryAction -> {
                fragment.startActivity(
                    fragment.daltaDorSummaryNavigator.createIntent(
                        context = fragment.requireActivity(),
                        agreement = action.agreement,
                        vehicleAdInfo = action.vehicleAdInfo,
                        from = action.from,
                    ),
                )
                fragment.viewModel.onActionHandled()
            }

            is CreateWalletAction -> {
                // The outcome returns to the launcher's registered callback rather than to this
                // handler, and this branch makes no onActionHandled call.
                fragment.startForResult.launch(
                    CreateWalletData(
                        agreementId = action.agreementId,
                        vehicleAdInfo = action.vehicleAdInfo,
                        from = action.from,
                    ),
                )
            }

            is DismissAction -> {
                // shouldCloseActivity chooses between finishing the whole host activity and
                // dismissing only this fragment. finish is skipped when the fragment has no
                // activity.
                if (action.shouldCloseActivity) {
                    fragment.activity?.finish()
                } else {
                    fragment.dismiss()
                }
            }
            is ShowErrorAction -> {
                // The modal is shown on the activity's fragment manager rather than this
                // fragment's, so it is not tied to the fragment dismissed below. Without an
                // activity, no modal appears, yet the fragment is still dismissed.
                fragment.activity?.supportFragmentManager?.let {
                    DissociateAccountUi.showGenericErrorModal(
                        fragmentManager = it,
                        showAskForHelp = false,
                        style = ErrorModalStyle.Modal,
                    )
                }
                fragment.dismiss()
            }
        }
    }
}
