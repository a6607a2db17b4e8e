/*
 * Backs a screen that shows the user's wallet IBAN details and an amount summary for a vehicle
 * agreement. Its display state lives in the SavedStateHandle so it can be restored after the
 * ViewModel is recreated. onInit loads the wallet and user in a coroutine and stores the IBAN info
 * state. Still inside onInit, it works out the amount summary and cancel-button visibility from
 * the agreement and sends a tracking event. Click handlers and load failures emit navigation
 * events, and Factory needs its agreement assigned before create runs.
 */
package fr.ixvator.daltador.ui.wallet.iban

import android.os.Parcelable

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RoadTripRemoteConfigs
import fr.ixvator.core.Price
import fr.ixvator.core.orZero
import fr.ixvator.core.User
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.domains.wallet.GetWalletUseCase
import fr.ixvator.usecases.wallet.model.Wallet
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class WalletIbanViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getWalletUseCase: GetWalletUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val agreement: Agreement,
    private val tracker: P2PVehicleTracker
) : ViewModel() {

    /**
     * Fetched on first access, which happens inside the onInit coroutine, so getUserUseCase runs
     * there and not at construction; a failure is caught by the same try block.
     */
    private val user: User by lazy {
        getUserUseCase()
    }

    /**
     * The mutable source stays private; the public property exposes it only as read-only LiveData.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Each getter returns the SavedStateHandle LiveData for its key, so values written with
     * savedStateHandle[key] in onInit reach observers through these properties.
     */
    val showIbanInfoState: LiveData<ShowIbanInfoState>
        get() = savedStateHandle.getLiveData(SHOW_IBAN_INFO_KEY)
    val amountSummaryState: LiveData<AmountSummaryState>
        get() = savedStateHandle.getLiveData(AMOUNT_SUMMARY_KEY)
    val isCancelButtonVisibleState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(IS_CANCEL_BUTTON_VISIBLE_KEY)

    /**
     * Calling this again reloads the wallet, recomputes every state and sends the tracking event a
     * second time.
     */
    fun onInit() {
        viewModelScope.launch {
            // Any exception from the wallet or user lookup emits ShowGenericError, and the IBAN
            // info state is then left unwritten.
            try {
                val wallet = getWalletUseCase()
                // The full name is used only when both parts are non-empty; for example, a first
                // name "Ana" with an empty last name falls back to displayName.
                val owner = if (user.firstName.isNotEmpty() && user.lastName.isNotEmpty()) {
                    "${user.firstName} ${user.lastName}"
                } else {
                    user.displayName
                }
                savedStateHandle[SHOW_IBAN_INFO_KEY] = ShowIbanInfoState(wallet, owner)
            } catch (e: Exception) {
                _navigationEvents.value = NavigationEvent.ShowGenericError
            }
        }

        val adPrice = agreement.adPrice
        // The selected warranty's price.orZero() supplies the warranty amount when no warranty is
        // chosen, and the total is adPrice plus that value.
        val selectedWarrantyPrice = agreement.selectedWarranty?.price.orZero()
        val totalAmount = adPrice + selectedWarrantyPrice
        // A remote config flag decides whether the price breakdown is shown; when the flag is off,
        // Hide is stored even though the totals were already computed.
        val summaryState = if (isSelectWarrantyFeatureON()) {
            AmountSummaryState.Show(
                adPrice = adPrice,
                warrantyPrice = selectedWarrantyPrice,
                totalAmount = totalAmount,
                warrantyDurationInMonths = agreement.selectedWarranty?.durationInMonths
            )
        } else {
            AmountSummaryState.Hide
        }
        savedStateHandle[AMOUNT_SUMMARY_KEY] = summaryState

        // The cancel button is visible only while the agreement status is WAITING_PAYIN.
        val isCancelButtonVisible = agreement.status == Agreement.Status.WAITING_PAYIN
        savedStateHandle[IS_CANCEL_BUTTON_VISIBLE_KEY] = isCancelButtonVisible

        tracker.send(
            P2PVehicleTracker.Event.WIRE_PAYIN_DISPLAY_IBAN,
            AdTrackingData(agreement, null),
            agreement = agreement
        )
    }

    private fun isSelectWarrantyFeatureON(): Boolean {
        return remoteConfigRepository.getBooleanValue(RoadTripRemoteConfigs.P2P_VEHICLE_WARRANTY_SELECTION)
    }

    fun onMakeWireClick() {
        _navigationEvents.value = NavigationEvent.ShowWireInfo(agreement)
    }

    fun onCancelClick() {
        _navigationEvents.value = NavigationEvent.ShowCancelRequest(agreement)
    }

    sealed class NavigationEvent {
        data class ShowWireInfo(val agreement: Agreement) : NavigationEvent()
        data class ShowCancelRequest(val agreement: Agreement) : NavigationEvent()
        object ShowGenericError : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    @Parcelize
    data class ShowIbanInfoState(
        val wallet: Wallet,
        val owner: String
    ) : Parcelable

    sealed class AmountSummaryState : Parcelable {
        @Parcelize
        data class Show(
            val adPrice: Price,
            val warrantyPrice: Price,
            val totalAmount: Price,
            val warrantyDurationInMonths: Int?
        ) : AmountSummaryState()

        @Parcelize
        object Hide : AmountSummaryState()
    }

    /**
     * The agreement is not injected, so the caller must assign it before the first create; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val getWalletUseCase: GetWalletUseCase,
        private val getUserUseCase: GetUserUseCase,
        private val remoteConfigRepository: RemoteConfigRepository,
        private val tracker: P2PVehicleTracker
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        lateinit var agreement: Agreement

        /**
         * This always builds a WalletIbanViewModel, whatever modelClass is requested, and passes
         * in the handle supplied by the saved-state machinery.
         */
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            return WalletIbanViewModel(
                savedStateHandle = handle,
                getWalletUseCase = getWalletUseCase,
                getUserUseCase = getUserUseCase,
                remoteConfigRepository = remoteConfigRepository,
                agreement = agreement,
                tracker = tracker
            ) as T
        }
    }

    companion object {
        /**
         * These keys name the SavedStateHandle entries, so renaming one means any state saved
         * under the old key is no longer read.
         */
        private const val SHOW_IBAN_INFO_KEY = "saved_state:show_iban_info"
        private const val AMOUNT_SUMMARY_KEY = "saved_state:amount_summary"
        private const val IS_CANCEL_BUTTON_VISIBLE_KEY = "saved_state:cancel_button_visibility"
    }
}
