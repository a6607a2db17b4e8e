/*
 * Launches a coroutine that collects the activity's summary effects and maps each one to
 * navigation or UI: finishing, showing an error modal, opening another screen, adding a cancel
 * fragment, or launching the wallet form for a result. Because collectLatest is used, a new effect
 * cancels the handling of the previous one if that handling is still suspended.
 */
package app.bravania

import errormodal.showErrorModal
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryActivity
import fr.ixvator.features.ralrono.CreateWalletData
import fragmentutils.showFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.errormodal.ErrorModalStyle

internal fun CoroutineScope.collectSummaryEffect(activity: DaltaDorSummaryActivity) {
    launch {
        activity.viewModel.summaryEffect.collectLatest { event ->
            when (event) {
                SummaryMarker.primary -> activity.finish()
                SummaryMarker.secondary -> activity.supportFragmentManager.showErrorModal(false, ErrorModalStyle.BottomSheet)
                is ShowIBAN -> {
                    // The navigator is the receiver scope for the newIntent call, which builds the
                    // IBAN screen intent from the agreement and entry point.
                    val intent = with(activity.walletIbanNavigator) { activity.newIntent(event.agreement, event.entryPoint) }
                    activity.startActivity(intent)
                    // Finishing after the start means this summary is not left beneath the IBAN
                    // screen.
                    activity.finish()
                }
                is CancelAgreement -> activity.supportFragmentManager.showFragment(
                    android.R.id.content,
                    "WalletCancelRequestFragment",
                    true,
                ) { activity.createCancelRequestFragment(event.agreement) }
                is ShowVehicleAds -> {
                    activity.startActivity(
                        with(activity.searchResultsNavigator) {
                            activity.newIntent(event.requestId)
                        },
                    )
                    // Same pattern as the IBAN case: after the search results open, this activity
                    // is closed.
                    activity.finish()
                }
                is ShowWalletForm -> activity.startForResult.launch(
                    CreateWalletData(
                        event.agreementId,
                        event.vehicleAdInfo,
                        event.from,
                    ),
                )
            }
        }
    }
}
