/*
 * Drives a cancellation-reasons screen for the purchase whose id sits in the saved state. On
 * creation it loads the reasons and turns them into a success state with nothing selected and the
 * submit button disabled. If loading fails, it cancels the purchase and, on success, sends the
 * default navigation event. The screen state lives in uiState and is changed only by whole-value
 * updates. Navigation goes out through navigationEvents, which emitCancellationEvent fills by
 * choosing a destination from the item type, the next-flow type and two feature flags.
 */
package app.cancellationreasons

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.delivery7.ConfirmDeliveryUseCase
import app.livedata.SingleEventLiveData
import app.parcel.model.CancelAction
import app.pro.PurchaseReturnDataSource
import app.purchase3.CheckoutRepository
import app.result.ResultOf
import cancellation.ui.CancellationReasonItemTypeUI
import cancellation.ui.CancellationReasonOptionUI
import cancellation.ui.CancellationReasonPartnerUI
import com.google.maps.android.compose.C
import fr.ixvator.p2pcore.models.CancellationConfirmationNextFlowType
import fr.ixvator.p2pcore.models.CancellationReasonItemType
import fr.ixvator.p2pcore.models.CancellationReasonPartnerType
import app.featureflags.CancellationReasonWithAdEditionFlag
import app.featureflags.CancellationReasonWithDisablingAllShippingOptionsFlag
import app.ui.compose15.FilterSelectionUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CancellationReasonsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: CheckoutRepository,
    private val tracker: ConfirmDeliveryUseCase,
    private val gateway: C
) : ViewModel() {
    /**
     * Both properties are declared above the init block, so they are already set when the loading
     * coroutine starts.
     */
    private val uiState = MutableStateFlow<SingleLiveEvent>(DefaultVerificationViewModelActionDispatcher)
    private val navigationEvents = SingleEventLiveData<QualificationForProvider>()

    /**
     * Read from the saved state on every access; a missing "purchase_id" throws
     * IllegalArgumentException instead of returning null.
     */
    internal val id: String
        get() = savedStateHandle["purchase_id"] ?: throw IllegalArgumentException("Required value was null.")

    // Only ad cancellations lead to a dedicated confirmation flow, everything else uses the default one.
    fun emitCancellationEvent(
        option: CancellationReasonItemTypeUI?,
        cancellationConfirmationNextFlowType: CancellationConfirmationNextFlowType?,
        cancellationReasonPartnerUI: CancellationReasonPartnerUI?
    ) {
        // A null option or any type other than AD skips the whole mapping and takes the default
        // destination.
        if (option != null && option.type == CancellationReasonItemType.AD) {
            val nextFlowType = when (cancellationConfirmationNextFlowType) {
                // An AD item with no next-flow type also falls back to the default destination.
                null -> AddHazmatVatToDonePayload
                // With the flag on, ACTIVE carries the partner id and type and the item type too;
                // with it off, only the item id and the flow type are sent.
                CancellationConfirmationNextFlowType.ACTIVE -> if (CancellationReasonWithAdEditionFlag.isEnabled()) {
                    InsuranceRegionExpansion(option.id, cancellationConfirmationNextFlowType, cancellationReasonPartnerUI?.id, cancellationReasonPartnerUI?.type, option.type)
                } else {
                    InsuranceRegionExpansion(option.id, cancellationConfirmationNextFlowType)
                }
                CancellationConfirmationNextFlowType.PASSIVE -> InsuranceRegionExpansion(option.id, cancellationConfirmationNextFlowType)
                // IMMEDIATE always sends the full set of values, and partner fields are null when
                // no partner was loaded.
                CancellationConfirmationNextFlowType.IMMEDIATE -> InsuranceRegionExpansion(option.id, cancellationConfirmationNextFlowType, cancellationReasonPartnerUI?.id, cancellationReasonPartnerUI?.type, option.type)
                CancellationConfirmationNextFlowType.LESSEE_DETAILS -> AddHazmatVatToDonePayload
                // EDIT_OR_OTHER_REASON yields a dedicated destination only while its flag is on;
                // otherwise it uses the default one, like LESSEE_DETAILS.
                CancellationConfirmationNextFlowType.EDIT_OR_OTHER_REASON -> if (CancellationReasonWithDisablingAllShippingOptionsFlag.isEnabled()) {
                    InsuranceRegionExpansion(option.id, cancellationConfirmationNextFlowType, cancellationReasonPartnerUI?.id, cancellationReasonPartnerUI?.type, option.type)
                } else {
                    AddHazmatVatToDonePayload
                }
            }
            navigationEvents.pending(nextFlowType)
        } else {
            navigationEvents.pending(AddHazmatVatToDonePayload)
        }
    }

    init {
        // Runs in viewModelScope, so the load and any follow-up cancellation stop when the
        // ViewModel is cleared.
        viewModelScope.launch {
            suspend fun cancelPurchase() {
                val id = this@CancellationReasonsViewModel.id
                // Requires gateway.b_4 to be a PurchaseReturnDataSource, or the cast throws
                // ClassCastException.
                val resultContent = (gateway.b_4 as PurchaseReturnDataSource).cancelPurchase(id, CancelAction.CANCEL)
                // On success all three arguments are null, so emitCancellationEvent takes its else
                // branch and sends the default destination; on failure the screen state is
                // replaced outright.
                when (resultContent) {
                    is ResultOf.Success -> emitCancellationEvent(
                        option = null,
                        cancellationConfirmationNextFlowType = null,
                        cancellationReasonPartnerUI = null
                    )
                    is ResultOf.Failure -> uiState.update { AnimatedContainerLambda }
                }
            }

            suspend fun loadCancellationReasons() {
                val id = this@CancellationReasonsViewModel.id
                val cancellationReasons = repository.api.getCancellationReasons(id)

                when (cancellationReasons) {
                    is ResultOf.Success -> {
                        val success = cancellationReasons.value
                        // The previous state is ignored: the lambda builds a fresh success state
                        // from the response.
                        uiState.update { state ->
                            val optionsList = success.cancellationReasonItemType.map { option ->
                                CancellationReasonOptionUI(
                                    id = option.id,
                                    description = option.description,
                                    isSelected = false,
                                    comment = null,
                                    cancellationConfirmationNextFlowType = option.cancellationConfirmationNextFlowType
                                )
                            }

                            // The item's raw type is matched against
                            // CancellationReasonItemType.all() by value; an unknown value still
                            // yields an item with its id but a null type, which
                            // emitCancellationEvent treats as non-AD.
                            val reasonItemTypeUI = success.item?.let { item ->
                                CancellationReasonItemTypeUI(
                                    type = CancellationReasonItemType.all().firstOrNull { it.value == item.type },
                                    id = item.id
                                )
                            }

                            // Same lookup for the partner; an absent partner gives null, and an
                            // unmatched type keeps the id with a null type.
                            val partnerUI = success.partner?.let { partner ->
                                CancellationReasonPartnerUI(
                                    type = CancellationReasonPartnerType.all().firstOrNull { it.value == partner.type },
                                    id = partner.id
                                )
                            }

                            CancellationReasonsSuccess(
                                reasonsList = optionsList,
                                submitButtonState = SubmitButtonState(
                                    isEnabled = false,
                                    isLoading = false
                                ),
                                submitRequestFailed = false,
                                cancellationReasonItemTypeUI = reasonItemTypeUI,
                                cancellationReasonPartnerUI = partnerUI
                            )
                        }
                    }
                    is ResultOf.Failure -> viewModelScope.launch {
                        cancelPurchase()
                    }
                }
            }

            // The local functions above are only defined; this call is what starts the load when
            // the ViewModel is created.
            loadCancellationReasons()
        }
    }

    fun updateOtherReasonValidity() {
        // Any state other than CancellationReasonsSuccess is left as it is, which is why the cast
        // inside the update can assume that type.
        if (uiState.value is CancellationReasonsSuccess) {
            uiState.update { currentState ->
                currentState as CancellationReasonsSuccess

                val selectedReason = FilterSelectionUtils.findSelectedItem(currentState.reasonsList)
                // The "other" reason needs a comment of at least three characters.
                val isEnabled = when {
                    // No selection keeps the button disabled.
                    selectedReason == null -> false
                    selectedReason.id == "other" -> {
                        // The "other" reason must already carry a non-null comment, or
                        // requireNotNull throws; for example "ab" gives length 2 and stays
                        // disabled, while "abc" enables it.
                        val comment = requireNotNull(selectedReason.comment)
                        comment.length >= 3
                    }
                    else -> selectedReason.comment == null
                }

                // Only isEnabled changes; the loading flag and the rest of the state are copied
                // unchanged.
                currentState.copy(
                    submitButtonState = currentState.submitButtonState.copy(isEnabled = isEnabled)
                )
            }
        }
    }
}
