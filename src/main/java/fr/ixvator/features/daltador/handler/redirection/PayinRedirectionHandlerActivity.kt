/*
 * An invisible Compose activity that routes the user to the next payin screen. Once composition
 * starts, it observes navigation events from its view model. Each event either opens another
 * activity and finishes this one, shows a fatal error, or launches the wallet-creation contract. A
 * Created result asks the view model for the next step, which comes back as another navigation
 * event, while a Cancelled result finishes the activity.
 */
package fr.ixvator.features.daltador.handler.redirection

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.daltador.DaltaDorSummaryNavigator
import fr.ixvator.features.ralrono.CreateWalletContract
import fr.ixvator.features.ralrono.CreateWalletResult
import fr.ixvator.features.ralrono.WalletIbanNavigator
import fr.ixvator.features.vehiclewarranty.SelectWarrantyNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.CreateWalletData
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehicledesign.ui.error.showGenericVehicleError
import javax.inject.Inject

/**
 * This is a simple activity with no content.
 * We use it as a wrapper to get the result from CreateWalletContract and route properly the user after creating a wallet.
 */
@AndroidEntryPoint
class PayinRedirectionHandlerActivity : Hilt_PayinRedirectionHandlerActivity() {

    val viewModel: PayinRedirectionHandlerViewModel by viewModels()

    @Inject
    lateinit var createWalletContract: CreateWalletContract

    @Inject
    lateinit var ibanNavigator: WalletIbanNavigator

    @Inject
    lateinit var selectWarrantyNavigator: SelectWarrantyNavigator

    @Inject
    lateinit var daltaDorSummaryNavigator: DaltaDorSummaryNavigator

    /**
     * This is lateinit, so startCreateWalletUi depends on onCreate having assigned it; events can
     * only arrive after setContent, which runs after registration.
     */
    private lateinit var startForResult: ActivityResultLauncher<CreateWalletData>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why this happens in onCreate ahead of setContent; every result is passed on to
        // onCreateWalletResult.
        startForResult = registerForActivityResult(
            contract = createWalletContract,
            callback = { onCreateWalletResult(it) }
        )

        setContent {
            val value = LocalLifecycleOwner.current
            // Because the key is Unit, the effect runs once when the composition is entered, so
            // the observer is not added again on each recomposition.
            LaunchedEffect(Unit) {
                registerToNavigationEvents(value)
            }
            LighthouseTheme {
                // nothing here because this activity is not meant to have any content
                // we use it instead to route the user
            }
        }
    }

    private fun registerToNavigationEvents(lifeCycleOwner: LifecycleOwner) {
        viewModel.navigationEvents.observeNotNull(lifeCycleOwner) {
            // The three navigation branches open a screen and finish this activity, CreateWallet
            // keeps it alive to receive a result, and ShowDefaultError shows a fatal generic error
            // through supportFragmentManager.
            when (it) {
                is PayinRedirectionEvent.ShowSelectWarranty -> startSelectWarrantyUi(
                    agreement = it.agreement,
                    warrantyType = it.warrantyType,
                    vehicleAdInfo = it.vehicleAdInfo,
                    from = it.from
                )
                is PayinRedirectionEvent.ShowIBAN -> startWalletIbanUi(it.agreement, it.from)
                is PayinRedirectionEvent.ShowSummary -> startSummaryUi(
                    agreement = it.agreement,
                    vehicleAdInfo = it.vehicleAdInfo,
                    from = it.from
                )
                is PayinRedirectionEvent.CreateWallet -> startCreateWalletUi(it.agreementId, it.vehicleAdInfo, it.from)
                is PayinRedirectionEvent.ShowDefaultError -> showGenericVehicleError(supportFragmentManager, fatal = true)
            }
        }
    }

    private fun startSelectWarrantyUi(
        agreement: Agreement,
        warrantyType: WarrantyType,
        vehicleAdInfo: VehicleAdInfo,
        from: P2PVehicleEntryPoint
    ) {
        startActivity(
            selectWarrantyNavigator.newIntent(
                context = this,
                agreement = agreement,
                warrantyType = warrantyType,
                vehicleAdInfo = vehicleAdInfo,
                from = from
            )
        )
        // Finishing here removes the empty routing screen, so pressing back on the warranty screen
        // does not land on a blank activity; the two methods below follow the same pattern.
        finish()
    }

    private fun startWalletIbanUi(agreement: Agreement, from: P2PVehicleEntryPoint) {
        startActivity(ibanNavigator.newIntent(this, agreement, from))
        finish()
    }

    private fun startSummaryUi(agreement: Agreement, vehicleAdInfo: VehicleAdInfo, from: P2PVehicleEntryPoint) {
        startActivity(daltaDorSummaryNavigator.newIntent(this, agreement, vehicleAdInfo, from))
        finish()
    }

    private fun startCreateWalletUi(agreementId: String, vehicleAdInfo: VehicleAdInfo, from: P2PVehicleEntryPoint) {
        // The activity deliberately stays open here, because the launcher delivers the wallet
        // result back to it through onCreateWalletResult.
        startForResult.launch(CreateWalletData(agreementId, vehicleAdInfo, from))
    }

    private fun onCreateWalletResult(result: CreateWalletResult) {
        // A Created result triggers the view model to emit the next routing event, so this
        // activity loops through registerToNavigationEvents again. Any result other than Created
        // or Cancelled leaves the activity open with nothing done.
        if (result is CreateWalletResult.Created) {
            viewModel.redirectToNextStep()
        } else if (result is CreateWalletResult.Cancelled) {
            // no wallet was created, so there is no next step to route to
            finish()
        }
    }
}
