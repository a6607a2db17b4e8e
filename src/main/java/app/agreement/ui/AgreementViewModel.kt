/*
 * Loads an agreement for the agreement screen, reports progress through SavedStateHandle keys, and
 * sends one-off events on a channel. At construction it reads the agreement, its id and the entry
 * point from saved state, then either loads the agreement or, when the wallet flag is on, checks
 * for a wallet first. trackEntry and refreshAgreement both end by sending one entry event, chosen
 * by the entry point.
 */
package app.agreement.ui

import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.agreement.PageRouter
import ads.data.ServiceHolder
import app.analytics.funnel.WirePayinAvailabilityConfirmedNext
import app.ads12.ActionHandler
import app.obvenex.history.CitySearchRepository
import app.featureflags.NewMangoPayWalletProcessFlag
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository
import app.vehicle.tracking.VehicleTrackingTracker
import app.autofill.RemoteDataSource
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AgreementViewModel(
        private val savedStateHandle: SavedStateHandle,
        private val agreementRepository: PageRouter,
        private val p2POperationsRepository: ServiceHolder,
        private val paymentRepository: PaymentRepository,
        private val tracker: CitySearchRepository,
        private val configProvider: ActionHandler,
        private val eventTracker: VehicleTrackingTracker
) : ViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector receives it. If the screen stops collecting, the sending coroutine stays
     * suspended.
     */
    val eventFlow = Channel<Any>()
    private val uiState = MutableStateFlow(emptyList<Any>())

    val uiStateView: StateFlow<List<Any>> = uiState

    /**
     * This is delegated to the "extra:agreement" key, the same key that loadAgreement writes. A
     * null value makes loadAgreement fetch the agreement by agreementId.
     */
    private val agreement by savedStateHandle.property<Agreement?>("extra:agreement")
    /**
     * requireNotNull makes construction throw IllegalArgumentException when no id was saved.
     */
    private val agreementId = requireNotNull(savedStateHandle.get<String>("extra:agreement_id"))
    private val findFrom: P2PVehicleEntryPoint? = savedStateHandle.requireParcelable("extra:from")
    /**
     * The flag is read once, so a later change does not alter which path init takes.
     */
    private val isFeatureEnabled: Boolean = NewMangoPayWalletProcessFlag.flag.isEnabled()

    init {
        viewModelScope.launch {
            if (!isFeatureEnabled) {
                loadAgreement()
            } else {
                loadWalletState()
            }
        }
    }

    private suspend fun sendEntryEvent() {
        when (findFrom) {
            // requireNotNull throws IllegalArgumentException here if no agreement is available
            // when the entry point is ADVIEW.
            P2PVehicleEntryPoint.ADVIEW -> {
                val id = requireNotNull(agreement).id
                val sellerID = requireNotNull(agreement).sellerId
                eventFlow.send(ShowConversation(id, sellerID))
            }
            else -> {
                eventFlow.send(EncryptedCardRequestSerializer)
            }
        }
    }

    /**
     * The loader flag brackets the wallet check. A wallet counts as present only when getWallet()
     * returns Success, and any Failure is treated as no wallet.
     */
    private suspend fun loadWalletState() {
        savedStateHandle["saved_state:loader_visibility"] = true
        val hasWallet: Boolean = (paymentRepository.dataSource as RemoteDataSource).getWallet() is Success
        savedStateHandle["saved_state:has_wallet"] = hasWallet

        // Without a wallet only the two flags are written: the agreement is not loaded and no
        // event is sent.
        if (hasWallet) {
            loadAgreement()
        }
        // This runs after loadAgreement, which already clears the flag, so the loader ends hidden
        // on both paths.
        savedStateHandle["saved_state:loader_visibility"] = false
    }

    private suspend fun loadAgreement() {
        savedStateHandle["saved_state:loader_visibility"] = true

        // A saved agreement skips the service call. For example, with "extra:agreement" set,
        // result is Success(current) and only agreementRepository.fetch makes a request.
        val current = agreement
        val result: Outcome<Agreement>
        when (current) {
            null -> {
                result = p2POperationsRepository.service.getAgreement(agreementId)
            }
            else -> {
                savedStateHandle["saved_state:ad_info"] = VehicleAdInfo(current)
                savedStateHandle["extra:agreement"] = current
                result = Success(current)
            }
        }

        // A loaded agreement is followed by the second request; a failure is passed on as is
        val finalResult = when (result) {
            is Success -> {
                savedStateHandle["saved_state:ad_info"] = VehicleAdInfo(result.value)
                savedStateHandle["extra:agreement"] = result.value
                agreementRepository.fetch(agreementId, false)
            }
            is Failure -> result
        }

        // Success also sets has_wallet to true, including on the path where the flag is off and no
        // wallet check ran.
        when (finalResult) {
            is Success -> {
                savedStateHandle["saved_state:loader_visibility"] = false
                savedStateHandle["saved_state:has_wallet"] = true
            }
            is Failure -> {
                savedStateHandle["saved_state:loader_visibility"] = false
                eventFlow.send(ShowErrorEvent)
            }
        }
    }

    /**
     * This only launches sendEntryEvent and reloads nothing.
     */
    fun refreshAgreement() {
        viewModelScope.launch {
            sendEntryEvent()
        }
    }

    fun trackEntry() {
        // adInfo is null if no ad info has yet been stored under that key, for example before
        // loadAgreement reaches its Success branch.
        eventTracker.trackAgreement(
                tag = WirePayinAvailabilityConfirmedNext(),
                findEntryPoint = findFrom,
                adInfo = savedStateHandle.get<VehicleAdInfo>("saved_state:ad_info"),
                agreement = agreement
        )

        viewModelScope.launch {
            sendEntryEvent()
        }
    }
}
