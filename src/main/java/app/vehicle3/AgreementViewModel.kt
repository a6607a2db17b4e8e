/*
 * Works out which payment step to show for one agreement and sends that choice as a single event
 * on a channel. On creation, the init block fetches the agreement and then its ad info, but only
 * when the saved state does not already hold them, so a recreated view model skips those fetches.
 * Once both values exist, handleAction asks the payment repository which transaction kind applies
 * and turns it into an action. A failed fetch or lookup sends DismissAction instead.
 * sendCloseEvent can be called on its own to push a close event.
 */
package app.vehicle3

import ads.data.ServiceHolder
import adview.transports.ChannelFactory
import fr.ixvator.common.android.extensions.getOrDefault
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ad.AdInteractor
import app.outcome.Outcome
import app.payment2.PaymentRepository
import app.transaction2.CancelledTransaction
import app.transaction2.ClosedTransaction
import app.transaction2.ExpiredTransaction
import app.transaction2.IbanTransaction
import app.transaction2.OtherTransaction
import app.transaction2.PendingTransaction
import app.transaction2.SummaryTransaction
import app.transaction2.WalletTransaction
import app.transaction2.WarrantyTransaction
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.daltador.PayinEntryPoint
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.launch

class AgreementViewModel(
    private val handle: SavedStateHandle,
    private val agreementRepository: ServiceHolder,
    private val actionProvider: PaymentRepository,
    private val adRepository: AdInteractor
) : ViewModel() {

    private val eventChannel = ChannelFactory.create(-2, 6, null)

    /**
     * requireNotNull throws while the view model is being built if the caller did not pass this
     * extra.
     */
    private val agreementId: String = requireNotNull(handle.get<String>("extra:agreement_id"))

    /**
     * Both values are stored in the handle under these keys, and the init block checks them before
     * fetching anything.
     */
    private var savedAgreement: Agreement? by handle.property("saved_state:agreement")
    private var savedAdInfo: VehicleAdInfo? by handle.property("saved_state:ad_info")
    private val shouldCloseActivity: Boolean = handle.get<Boolean>("extra:should_close_activity") ?: false

    init {
        viewModelScope.launch {
            // Skips the network call when the agreement was already restored from saved state.
            if (savedAgreement == null) {
                val result = loadAgreement()
                if (result is Outcome.Failure<*>) {
                    eventChannel.send(DismissAction)
                    return@launch
                }
            }

            if (savedAdInfo == null) {
                // This cannot be null here: either it was restored, or loadAgreement just stored
                // it after a successful fetch.
                val result = loadAdInfo(requireNotNull(savedAgreement))
                if (result is Outcome.Failure<*>) {
                    eventChannel.send(DismissAction)
                    return@launch
                }
            }

            // Runs only after both loads succeeded or were skipped.
            handleAction(requireNotNull(savedAgreement), requireNotNull(savedAdInfo))
        }
    }

    // Falls back to the agreement's own data when the ad can't be loaded
    private suspend fun loadAdInfo(agreement: Agreement): Outcome<*, *> {

        // Both a null ad and a failed fetch fall back to VehicleAdInfo built from the agreement,
        // so this result is a Success.
        val loadAdResult = adRepository.fetchAd(
            listId = agreement.listId
        ).map { ad -> if (ad != null) VehicleAdInfo(ad) else VehicleAdInfo(agreement) }.flatMapFailure {
            Outcome.Success(VehicleAdInfo(agreement))
        }

        // Writing here lets a later recreation skip loadAdInfo.
        savedAdInfo = loadAdResult.data

        return loadAdResult
    }

    private suspend fun loadAgreement(): Outcome<*, *> {
        return when (val result = agreementRepository.service.fetchAgreement(agreementId)) {
            is Outcome.Success -> {

                // The caller reads the agreement back from savedAgreement, so only Unit is
                // returned.
                savedAgreement = result.data

                Outcome.Success(Unit)
            }

            is Outcome.Failure -> result
        }
    }

    private suspend fun handleAction(agreement: Agreement, vehicleAdInfo: VehicleAdInfo) {
        when (val result = actionProvider.resolveAgreementAction(agreement, null)) {
            is Outcome.Success -> {
                val action = when (result.data) {
                    WarrantyTransaction -> {
                        val entryPoint =
                            handle.getOrDefault<PayinEntryPoint>("extra:entry_point", PayinEntryPoint.SelectWarranty)

                        // When the extra is absent, the default SelectWarranty opens warranty
                        // selection. Any other entry point goes to the summary instead.
                        if (entryPoint == PayinEntryPoint.SelectWarranty) {
                            ShowSelectWarrantyAction(
                                agreement = agreement,
                                warrantyType = requireNotNull(agreement.availableWarrantyType),
                                vehicleAdInfo = vehicleAdInfo,
                                from = getEntryPoint()
                            )
                        } else {
                            ShowSummaryAction(agreement, vehicleAdInfo, getEntryPoint())
                        }


                    }

                    SummaryTransaction -> ShowSummaryAction(agreement, vehicleAdInfo, getEntryPoint())

                    IbanTransaction -> ShowIbanAction(agreement, getEntryPoint())

                    WalletTransaction -> CreateWalletAction(
                        id = agreement.id,
                        vehicleAdInfo = vehicleAdInfo,
                        entryPoint = getEntryPoint()
                    )

                    // All five of these transaction kinds leave nothing to show, so the screen is
                    // dismissed.
                    ClosedTransaction -> DismissAction
                    PendingTransaction -> DismissAction
                    CancelledTransaction -> DismissAction
                    ExpiredTransaction -> DismissAction
                    OtherTransaction -> DismissAction
                }

                eventChannel.send(action)
            }

            is Outcome.Failure<*> -> {
                eventChannel.send(DismissAction)
            }
        }
    }

    fun sendCloseEvent() {
        viewModelScope.launch {
            // shouldCloseActivity is false unless the caller set the extra.
            eventChannel.send(CloseAction(shouldCloseActivity))
        }
    }

    fun getEntryPoint(): P2PVehicleEntryPoint {
        val defaultValue = P2PVehicleEntryPoint.MESSAGING

        // If "extra:from" was not provided, the entry point falls back to MESSAGING.
        return handle.getOrDefault<P2PVehicleEntryPoint>("extra:from", defaultValue)
    }
}
