/*
 * Drives a screen where the user enters an amount to transfer into an agreement and sees whether
 * it covers the selected warranty. onInit loads the agreement and the lowest fee in parallel, then
 * writes them and the derived UI states into the SavedStateHandle, which exposes each key as
 * LiveData. onTransferAmountChanged and onTransferFundsClick read the agreement and fee back from
 * that handle, so they need a successful onInit first, or requireNotNull throws
 * IllegalArgumentException. One-shot navigation goes through a SingleLiveEvent instead of saved
 * state. Factory builds the view model from injected use cases and an agreementId that the caller
 * assigns.
 */
package fr.ixvator.daltador.ui.transfer.negotiation

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.p2pvehicle.Warranty
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.p2pvehicle.GetLowestFeeUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.usecases.p2pvehicle.HasEnoughFundsForWarrantyUseCase
import fr.ixvator.domains.p2pvehicle.usecases.transaction.IsTransferAmountValidUseCase
import fr.ixvator.daltador.R
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * All screen state lives in savedStateHandle rather than plain fields, so it can be restored when
 * the handle is restored.
 */
@OpenForTesting
internal class TransferNegotiationViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getLowestFeeUseCase: GetLowestFeeUseCase,
    private val isTransferAmountValidUseCase: IsTransferAmountValidUseCase,
    private val hasEnoughFundsForWarrantyUseCase: HasEnoughFundsForWarrantyUseCase,
    private val tracker: P2PVehicleTracker,
    private val agreementId: String
) : ViewModel() {

    // region const val
    private companion object {
        /**
         * Each key holds one value in the handle; the five UI keys back the public LiveData and
         * the last two cache loaded data.
         */
        const val STATE_TOOLBAR = "saved_state:toolbar"
        const val STATE_FUNDS_SUMMARY = "saved_state:fund_summary"
        const val STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val STATE_SHOW_INPUT_ERROR = "saved_state:show_input_error"
        const val STATE_AGREEMENT = "saved_state:agreement"
        const val STATE_LOWEST_FEE = "saved_state:lowest_fee"
        const val STATE_WARRANTY_ESCROWABLE = "saved_state:warranty_escrowable"
    }
    // endregion

    // region LiveData
    val toolbarState: LiveData<ToolbarState>
        get() = savedStateHandle.getLiveData(STATE_TOOLBAR)

    /**
     * Stays empty until the first onTransferAmountChanged call sets Show or Hide.
     */
    val warrantyEscrowableState: LiveData<WarrantyEscrowableState>
        get() = savedStateHandle.getLiveData(STATE_WARRANTY_ESCROWABLE)

    val fundsSummaryState: LiveData<FundsSummaryState>
        get() = savedStateHandle.getLiveData(STATE_FUNDS_SUMMARY)

    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(STATE_LOADER_VISIBILITY)

    /**
     * Only written when a transfer attempt is invalid; nothing here resets it.
     */
    val showInputErrorState: LiveData<ShowInputErrorState>
        get() = savedStateHandle.getLiveData(STATE_SHOW_INPUT_ERROR)
    // endregion

    // region variables

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposed as plain LiveData so observers cannot post events themselves.
     */
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Null until onInit has stored a loaded agreement.
     */
    private val agreement: Agreement?
        get() = savedStateHandle[STATE_AGREEMENT]

    /**
     * Null until onInit has stored the fee, which onTransferFundsClick passes to validation.
     */
    private val lowestFee: Price?
        get() = savedStateHandle[STATE_LOWEST_FEE]

    // endregion

    fun onInit() {
        // Set before launching, so the loader is visible while both requests run.
        savedStateHandle[STATE_LOADER_VISIBILITY] = true
        viewModelScope.launch {
            try {
                // Inside coroutineScope, if either async call throws, the other is cancelled and
                // the exception is rethrown here, where the catch below handles it.
                val (agreementResult, feeResult) = coroutineScope {
                    val agreemntDeferred = async { getDaltaDorUseCase(agreementId) }
                    val feeDeferred = async { getLowestFeeUseCase() }

                    // Waits for both results, so the total time is that of the slower request.
                    agreemntDeferred.await() to feeDeferred.await()
                }

                // State is written only after both calls succeed, so a failed load stores no
                // partial agreement or fee.
                savedStateHandle[STATE_TOOLBAR] = ToolbarState(sellerName = agreementResult.sellerName)
                savedStateHandle[STATE_LOWEST_FEE] = feeResult
                savedStateHandle[STATE_AGREEMENT] = agreementResult
                // The summary text depends on whether the agreement has a selected warranty; the
                // amount shown is the agreement's price.
                savedStateHandle[STATE_FUNDS_SUMMARY] = FundsSummaryState(
                    stringRes = if (agreementResult.selectedWarranty != null) {
                        R.string.p2p_vehicle_transfer_negotiation_summary_with_warranty
                    } else {
                        R.string.p2p_vehicle_transfer_negotiation_summary_without_warranty
                    },
                    availableFunds = agreementResult.price,
                    warranty = agreementResult.selectedWarranty
                )
                tracker.send(P2PVehicleTracker.Event.TRANSFER_NEGOTIATION_LOAD, agreement = agreementResult)
            } catch (exception: Exception) {
                // Any failure in loading or in the writes and tracking above ends in the generic
                // error event.
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
            // Runs after success and after failure, so the loader is always hidden once the
            // coroutine reaches this point.
            savedStateHandle[STATE_LOADER_VISIBILITY] = false
        }
    }

    /**
     * Called as the entered amount changes; recomputes only the warranty label state.
     */
    fun onTransferAmountChanged(price: Price) {
        val agreement = requireNotNull(agreement)
        // no warranty selected on the agreement
        if (agreement.selectedWarranty == null) {
            // hide "Warranty is escrowable" part;
            savedStateHandle[STATE_WARRANTY_ESCROWABLE] = WarrantyEscrowableState.Hide
        } else {
            // check if this transfer is enough for escrow the warranty value.
            // show "Warranty {is/is not} escrowable" part depending of the result previous check.
            val warranty = requireNotNull(agreement.selectedWarranty)
            // The use case decides from the warranty, the entered amount and the agreement's
            // current price whether the warranty can be escrowed.
            val isWarrantyEscrowable = hasEnoughFundsForWarrantyUseCase(
                warranty = warranty,
                futureBalance = price,
                currentAgreementBalance = agreement.price
            )
            savedStateHandle[STATE_WARRANTY_ESCROWABLE] =
                if (isWarrantyEscrowable) {
                    // Escrowable case: check icon in dark green.
                    WarrantyEscrowableState.Show(
                        isWarrantyEscrowable = true,
                        labelStringRes = R.string.p2p_vehicle_transfer_negotiation_warranty_is_escrowable,
                        labelDrawableRes = fr.ixvator.design.R.drawable.design_ic_check_simple,
                        labelColorRes = fr.ixvator.design.R.color.design_typography_green_dark
                    )
                } else {
                    // Non-escrowable case: info icon in black, with a different string.
                    WarrantyEscrowableState.Show(
                        isWarrantyEscrowable = false,
                        labelStringRes = R.string.p2p_vehicle_transfer_negotiation_warranty_is_not_escrowable,
                        labelDrawableRes = R.drawable.ic_info_outline_black,
                        labelColorRes = fr.ixvator.design.R.color.design_typography_black
                    )
                }
        }
    }

    /**
     * On a valid amount it emits a navigation event; on an invalid one it stores an input error
     * for the field.
     */
    fun onTransferFundsClick(amount: Price) {
        val agreement = requireNotNull(agreement)
        val agreementBalance = agreement.price
        // Validation compares the amount with the agreement price as balance and with the cached
        // lowest fee.
        val validation = isTransferAmountValidUseCase(
            agreementBalance = agreementBalance,
            fees = requireNotNull(lowestFee),
            amount = amount
        )

        when (validation) {
            is IsTransferAmountValidUseCase.TransferAmountValidation.Valid -> {
                _navigationEvents.value = NavigationEvent.ShowTransferFunds(
                    agreement = agreement,
                    agreementBalance = agreementBalance,
                    amount = amount
                )
            }
            is IsTransferAmountValidUseCase.TransferAmountValidation.Invalid -> {
                // find the corresponding error message
                when (validation.reason) {
                    // The error carries the fee so the message can show the minimum allowed
                    // amount.
                    IsTransferAmountValidUseCase.TransferAmountValidation.InvalidReason.AmountLowerThanFees -> {
                        // Transfer value is lower than lowest fees;
                        // show a message error "MIN_TRANSFER_AMOUNT €".
                        savedStateHandle[STATE_SHOW_INPUT_ERROR] = ShowInputErrorState(
                            reason = InputErrorReason.AmountLowerThanFees(
                                fees = requireNotNull(lowestFee)
                            )
                        )
                    }
                    // The error carries the agreement price, the same value passed as
                    // agreementBalance.
                    IsTransferAmountValidUseCase.TransferAmountValidation.InvalidReason.AmountGreaterThanBalance -> {
                        // Transfer value is greater than the agreement balance;
                        // show a message error "MAX_TRANSFER_AMOUNT €".
                        savedStateHandle[STATE_SHOW_INPUT_ERROR] = ShowInputErrorState(
                            reason = InputErrorReason.AmountGreaterThanBalance(
                                balance = agreement.price
                            )
                        )
                    }
                    // No payload is needed, so the singleton reason is used.
                    IsTransferAmountValidUseCase.TransferAmountValidation.InvalidReason.AmountIs0 ->
                        // Transfer value is equal to 0;
                        // show a message error "0 €"
                        savedStateHandle[STATE_SHOW_INPUT_ERROR] = ShowInputErrorState(
                            reason = InputErrorReason.AmountIs0
                        )
                }.exhaustive
            }
        }
    }

    fun onCloseClick() {
        // SingleLiveEvent delivers it once, so the screen is not dismissed again when an observer
        // resubscribes.
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    /**
     * The state classes are Parcelable so the handle can save them.
     */
    @Parcelize
    data class ToolbarState(
        val sellerName: String
    ) : Parcelable

    @Parcelize
    data class ShowInputErrorState(
        val reason: InputErrorReason
    ) : Parcelable

    /**
     * warranty is null exactly when the without-warranty string is chosen.
     */
    @Parcelize
    data class FundsSummaryState(
        @StringRes val stringRes: Int,
        val availableFunds: Price,
        val warranty: Warranty?
    ) : Parcelable

    /**
     * Hide is used when the agreement has no selected warranty; Show carries every resource the
     * label needs for either outcome.
     */
    sealed class WarrantyEscrowableState : Parcelable {
        @Parcelize
        data class Show(
            val isWarrantyEscrowable: Boolean,
            @StringRes val labelStringRes: Int,
            @DrawableRes val labelDrawableRes: Int,
            @ColorRes val labelColorRes: Int
        ) : WarrantyEscrowableState()
        @Parcelize
        object Hide : WarrantyEscrowableState()
    }

    /**
     * Each subclass fixes its own message resource, so the UI reads messageRes from the reason
     * alone, and the payload fields give values the message can show.
     */
    sealed class InputErrorReason(
        @StringRes val messageRes: Int
    ) : Parcelable {
        @Parcelize
        data class AmountLowerThanFees(
            val fees: Price
        ) : InputErrorReason(R.string.p2p_vehicle_transfer_negotiation_input_error_amount_lower_than_fees)

        @Parcelize
        data class AmountGreaterThanBalance(
            val balance: Price
        ) : InputErrorReason(R.string.p2p_vehicle_transfer_negotiation_input_error_amount_greater_than_balance)

        @Parcelize
        object AmountIs0 : InputErrorReason(R.string.p2p_vehicle_transfer_negotiation_input_error_amount_is_0)
    }

    /**
     * Not Parcelable, because events pass only through the SingleLiveEvent and are never saved in
     * the handle.
     */
    sealed class NavigationEvent {
        object ShowDefaultError : NavigationEvent()
        /**
         * Carries the agreement, its price as balance and the validated amount to the next screen.
         */
        data class ShowTransferFunds(
            val agreement: Agreement,
            val agreementBalance: Price,
            val amount: Price
        ) : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    /**
     * Passing null default args means a new handle starts empty and only restored state pre-fills
     * it.
     */
    @OpenForTesting
    class Factory @Inject constructor(
        owner: SavedStateRegistryOwner,
        private val getDaltaDorUseCase: GetDaltaDorUseCase,
        private val getLowestFeeUseCase: GetLowestFeeUseCase,
        private val isTransferAmountValidUseCase: IsTransferAmountValidUseCase,
        private val hasEnoughFundsForWarrantyUseCase: HasEnoughFundsForWarrantyUseCase,
        private val tracker: P2PVehicleTracker
    ) : AbstractSavedStateViewModelFactory(owner, null) {

        /**
         * Must be assigned before the view model is first created; create reads it and throws
         * UninitializedPropertyAccessException otherwise.
         */
        lateinit var agreementId: String

        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // The cast is unchecked and holds only when modelClass is
            // TransferNegotiationViewModel.
            @Suppress("UNCHECKED_CAST")
            return TransferNegotiationViewModel(
                savedStateHandle = handle,
                getDaltaDorUseCase = getDaltaDorUseCase,
                getLowestFeeUseCase = getLowestFeeUseCase,
                isTransferAmountValidUseCase = isTransferAmountValidUseCase,
                hasEnoughFundsForWarrantyUseCase = hasEnoughFundsForWarrantyUseCase,
                tracker = tracker,
                agreementId = agreementId
            ) as T
        }
    }
}
