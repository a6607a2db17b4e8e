/*
 * Drives the recap screen of a vehicle agreement flow, where the user reviews prices, optionally
 * picks a warranty and moves on. All screen state lives in the SavedStateHandle and is exposed as
 * LiveData, so it can be restored, while one-shot navigation and errors go through a separate
 * event stream. The init block derives the ad info, version flags and total price from the
 * agreement and ad arguments. The next button first saves any chosen warranty, then asks whether a
 * wallet exists and which step follows.
 */
package fr.ixvator.features.daltador.ui.recap

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoiceDisplay
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase.FlowNavigation
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase.P2PVehicleVersion
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class DaltaDorRecapViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val selectWarrantyUseCase: SelectWarrantyUseCase,
    private val hasWalletUseCase: HasWalletUseCase,
    private val getNextStepUseCase: GetNextP2PVehicleStepUseCase,
    getVersionUseCase: GetP2PVehicleVersionUseCase
) : ViewModel() {

    /**
     * agreement has only a getter over the handle and no backing field, so reading it here, before
     * its declaration, is safe; the version is computed once and not refreshed when agreement is
     * replaced later.
     */
    private val version: GetP2PVehicleVersionUseCase.P2PVehicleVersion = getVersionUseCase(agreement)

    /**
     * Kept separate from the saved-state LiveData because navigation and errors must not be
     * replayed as state after restoration.
     */
    private val _navigationEvents: SingleLiveEvent<DaltaDorRecapEvent> = SingleLiveEvent()

    val navigationEvents: LiveData<DaltaDorRecapEvent> = _navigationEvents

    val loaderVisibilityState: LiveData<Boolean> = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    val recapAdInfoState: LiveData<RecapAdInfoState> = handle.getLiveData(SAVED_STATE_AD_INFO)

    val recapVersionState: LiveData<RecapVersionState> =
        handle.getLiveData(SAVED_STATE_RECAP_VERSION)

    val totalPriceState: LiveData<Price> = handle.getLiveData(SAVED_STATE_TOTAL_PRICE)

    /**
     * Defaults to null, meaning no warranty has been picked on this screen yet.
     */
    val selectedWarrantyChoice: LiveData<WarrantyChoiceDisplay?> =
        handle.getLiveData(STATE_SELECTED_WARRANTY_CHOICE, null)

    /**
     * Writing replaces the stored argument, so later reads see the agreement returned by the
     * warranty selection; requireParcelable is used on every read.
     */
    private var agreement: Agreement
        get() = handle.requireParcelable("extra:agreement")
        set(value) = handle.set("extra:agreement", value)

    private val vehicleAdInfo: VehicleAdInfo
        get() = handle.requireParcelable("extra:vehicle_ad_info")

    init {
        // Each duration maps to its serenity variant only for the SerenityPack version; any other
        // version gets the plain choices.
        handle[SAVED_STATE_AD_INFO] = RecapAdInfoState(
            headerInfo = vehicleAdInfo,
            adPrice = agreement.adPrice,
            veldeDex = agreement.veldeDex,
            alreadySelectedWarranty = agreement.selectedWarranty,
            threeMonthsChoice = if (version is P2PVehicleVersion.SerenityPack) {
                WarrantyChoiceDisplay.THREE_MONTHS_SERENITY
            } else {
                WarrantyChoiceDisplay.THREE_MONTHS
            },
            sixMonthsChoice = if (version is P2PVehicleVersion.SerenityPack) {
                WarrantyChoiceDisplay.SIX_MONTHS_SERENITY
            } else {
                WarrantyChoiceDisplay.SIX_MONTHS
            },
            twelveMonthsChoice = if (version is P2PVehicleVersion.SerenityPack) {
                WarrantyChoiceDisplay.TWELVE_MONTHS_SERENITY
            } else {
                WarrantyChoiceDisplay.TWELVE_MONTHS
            }
        )

        // isEligibleWarranty also covers OldWarrantyAndSecuredPayment, so a version can be
        // eligible without being a serenity pack.
        handle[SAVED_STATE_RECAP_VERSION] = RecapVersionState(
            isSerenityPack = version is P2PVehicleVersion.SerenityPack,
            isEligibleWarranty = version is P2PVehicleVersion.SerenityPack ||
                version is P2PVehicleVersion.OldWarrantyAndSecuredPayment,
            hasSelectedWarranty = agreement.selectedWarranty != null
        )

        // The chosen warranty's price wins; otherwise fall back to the one already on the agreement.
        handle[SAVED_STATE_TOTAL_PRICE] = with(agreement) {
            // After restoration the saved choice is read here, so a pick made before the process
            // died still sets the total; for example, an ad price of 10000 plus 300 and a 200
            // warranty gives 10500.
            adPrice + veldeDex + (
                selectedWarrantyChoice.value?.realWarranty?.price ?: agreement.selectedWarranty?.price
                )
        }
    }

    /**
     * Passing null clears the choice, and the total then drops the warranty part entirely instead
     * of falling back to the agreement's existing warranty.
     */
    fun onWarrantySelected(warrantyChoice: WarrantyChoiceDisplay?) {
        handle[STATE_SELECTED_WARRANTY_CHOICE] = warrantyChoice
        handle[SAVED_STATE_TOTAL_PRICE] =
            agreement.adPrice + warrantyChoice?.realWarranty?.price + agreement.veldeDex
    }

    fun onCancelButtonClick() {
        _navigationEvents.value = DaltaDorRecapEvent.CancelAgreement(agreement)
    }

    /**
     * With no choice made, no warranty is sent and the flow goes straight to the next-step lookup.
     */
    fun onNextButtonClick() {
        selectedWarrantyChoice.value?.let {
            viewModelScope.launch {
                handle[SAVED_STATE_LOADER_VISIBILITY] = true

                // On success the returned agreement is stored before redirecting, so the next-step
                // decision uses the updated warranty; the loader stays on because
                // redirectToNextStep shows it again.
                selectWarrantyUseCase(agreement.id, it.realWarranty)
                    .fold(
                        onSuccess = { result ->
                            agreement = result
                            redirectToNextStep()
                        },
                        onFailure = { _ ->
                            handle[SAVED_STATE_LOADER_VISIBILITY] = false
                            _navigationEvents.value = DaltaDorRecapEvent.ShowDefaultError
                        }
                    )
            }
        } ?: redirectToNextStep()
    }

    /**
     * Public, so it can also be called without a warranty selection, and it always reads the
     * current agreement from the handle.
     */
    fun redirectToNextStep() {
        viewModelScope.launch {
            // Every branch below hides the loader before emitting an event, so the screen never
            // stays blocked after a result.
            handle[SAVED_STATE_LOADER_VISIBILITY] = true

            hasWalletUseCase()
                .fold(
                    onSuccess = { hasWallet ->
                        val navigation =
                            getNextStepUseCase(agreement, hasWallet, FlowNavigation.Recap)

                        val adTrackingData = AdTrackingData(agreement, null)
                        handle[SAVED_STATE_LOADER_VISIBILITY] = false
                        _navigationEvents.value = when (navigation) {
                            // Only CreateWallet and IBAN lead anywhere from this screen; every
                            // other outcome is listed explicitly so the when stays exhaustive.
                            FlowNavigation.CreateWallet -> DaltaDorRecapEvent.ShowWalletForm(
                                agreementId = agreement.id,
                                adTrackingData = adTrackingData,
                                vehicleAdInfo = vehicleAdInfo
                            )

                            FlowNavigation.IBAN -> DaltaDorRecapEvent.ShowIBAN(agreement)

                            // These steps are not valid after the recap, including Recap itself,
                            // so they are shown to the user as the default error.
                            FlowNavigation.Recap,
                            FlowNavigation.RequestVehicleAvailability,
                            FlowNavigation.RequestVehicleAvailabilitySerenity,
                            FlowNavigation.SelectWarranty,
                            FlowNavigation.WireCommitment,
                            FlowNavigation.WireCommitmentSerenity,
                            FlowNavigation.Messaging -> DaltaDorRecapEvent.ShowDefaultError
                        }
                    },
                    onFailure = { _ ->
                        handle[SAVED_STATE_LOADER_VISIBILITY] = false
                        _navigationEvents.value = DaltaDorRecapEvent.ShowDefaultError
                    }
                )
        }
    }

    /**
     * Keys into the SavedStateHandle; each LiveData above is bound to one of them, so renaming a
     * key loses previously saved values.
     */
    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_AD_INFO = "saved_state:ad_info"
        const val SAVED_STATE_RECAP_VERSION = "saved_state:recap_version"
        const val SAVED_STATE_TOTAL_PRICE = "saved_state:total_price"
        const val STATE_SELECTED_WARRANTY_CHOICE = "saved_state:selected_warranty_choice"
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle; headerInfo is nullable, yet init
     * always fills it from the required argument.
     */
    @Parcelize
    data class RecapAdInfoState(
        val headerInfo: VehicleAdInfo?,
        val adPrice: Price,
        val veldeDex: Price,
        val alreadySelectedWarranty: Warranty?,
        val threeMonthsChoice: WarrantyChoiceDisplay,
        val sixMonthsChoice: WarrantyChoiceDisplay,
        val twelveMonthsChoice: WarrantyChoiceDisplay
    ) : Parcelable

    /**
     * Flags computed once in init from the version and the agreement; hasSelectedWarranty reflects
     * only the agreement, not a choice made on this screen.
     */
    @Parcelize
    data class RecapVersionState(
        val isSerenityPack: Boolean,
        val isEligibleWarranty: Boolean,
        val hasSelectedWarranty: Boolean
    ) : Parcelable
}
