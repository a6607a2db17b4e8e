/*
 * Drives a purchase conformity screen: it loads the purchase summary, lets the user validate
 * conformity to trigger payment, and emits navigation events toward litigation or purchase rating.
 * Results reach the screen through three LiveData streams, two for loading states and one for
 * navigation. The purchase id is read from the saved state at construction. The litigation event
 * carries incidents only after onInit has succeeded, because onInit is the only place that writes
 * the incident list into the saved state.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.lanmetra.conformityvalidation.entities.PurchaseUI
import fr.ixvator.features.quabeza.QuabeZaNavigator.ItemType
import fr.ixvator.features.quabeza.QuabeZaNavigator.PurchaseRatingFlow
import fr.ixvator.features.quabeza.QuabeZaNavigator.PurchaseSource
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCase
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase
import fr.ixvator.usecases.lanmetra.model.Incident
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@HiltViewModel
internal class LanmeTraConformityValidationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val validatePurchaseUseCase: ValidatePurchaseUseCase,
    private val getConformityValidationInfo: GetConformityValidationPageInfoUseCase
) : ViewModel() {

    /**
     * Read once at construction; requireNotNull throws IllegalArgumentException if the arguments
     * lack purchase_id, so the view model cannot be built without it.
     */
    private val purchaseId: Int = requireNotNull(savedStateHandle.get<Int>("purchase_id"))

    /**
     * Re-read from the saved state on every access, so it reflects the last successful onInit and
     * survives process recreation; before that it yields an empty list.
     */
    private val openableIncidentList: List<Incident>
        get() = savedStateHandle.get<List<Incident>>(OPENABLE_INCIDENT_LIST) ?: listOf()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _validatePurchaseState = MutableLiveData<ValidatePurchaseState>()
    val validatePurchaseState: LiveData<ValidatePurchaseState> = _validatePurchaseState

    private val _purchaseInfosState = MutableLiveData<PurchaseInfosState>()
    val purchaseInfosState: LiveData<PurchaseInfosState> = _purchaseInfosState

    /**
     * Uses whatever incident list is stored at click time, so a click before onInit succeeds sends
     * an empty list.
     */
    fun onOpenLitigationClicked() {
        _navigationEvent.value =
            NavigationEvent.OpenLitigationEvent(
                purchaseId = purchaseId,
                openableIncidentList = openableIncidentList
            )
    }

    /**
     * Emits Loading before calling the use case, then maps the ResultOf to Success or Error
     * without inspecting the failure.
     */
    fun onTriggerPaymentClicked() {
        viewModelScope.launch {
            _validatePurchaseState.value = ValidatePurchaseState.Loading
            when (validatePurchaseUseCase.validateConformity(purchaseId)) {
                is ResultOf.Success -> {
                    _validatePurchaseState.value = ValidatePurchaseState.Success
                }

                is ResultOf.Failure -> {
                    _validatePurchaseState.value = ValidatePurchaseState.Error
                }
            }
        }
    }

    fun onInit() {
        viewModelScope.launch {
            _purchaseInfosState.value = PurchaseInfosState.Loading

            when (val purchaseInfosResult = getConformityValidationInfo(purchaseId)) {
                is ResultOf.Success -> {
                    with(purchaseInfosResult.value) {
                        // Stored before Success is emitted, so once the screen shows the purchase,
                        // onOpenLitigationClicked already sees the incidents.
                        savedStateHandle[OPENABLE_INCIDENT_LIST] = incidentInfo.openableIncidentList
                        _purchaseInfosState.value = PurchaseInfosState.Success(
                            PurchaseUI(
                                purchaseId = purchaseId,
                                title = adTitle,
                                displayableOpeningDate = incidentInfo.openableUntil.toSystemDefaultLocalDateTime()
                                    .format(DateTimeFormatter.ofPattern(DATE_TIME_PATTERN))
                            )
                        )
                    }
                }

                is ResultOf.Failure -> {
                    _purchaseInfosState.value = PurchaseInfosState.Error
                }
            }
        }
    }

    /**
     * Identifies the purchase to the rating flow by its id as text, so id 42 becomes "42", tagged
     * as coming from a transaction.
     */
    fun onPurchaseEvaluated() {
        _navigationEvent.value =
            NavigationEvent.PurchaseEvaluationEvent(
                PurchaseRatingFlow(
                    type = ItemType.PURCHASE.typeValue,
                    id = purchaseId.toString(),
                    source = PurchaseSource.FROM_TRANSACTION
                )
            )
    }

    sealed class NavigationEvent {
        data class OpenLitigationEvent(
            val purchaseId: Int,
            val openableIncidentList: List<Incident>
        ) : NavigationEvent()

        data class PurchaseEvaluationEvent(
            val purchaseRatingFlow: PurchaseRatingFlow
        ) : NavigationEvent()
    }

    sealed class ValidatePurchaseState : Parcelable {
        @Parcelize object Success : ValidatePurchaseState()

        @Parcelize object Error : ValidatePurchaseState()

        @Parcelize object Loading : ValidatePurchaseState()
    }

    sealed class PurchaseInfosState : Parcelable {
        @Parcelize data class Success(val purchaseUI: PurchaseUI) : PurchaseInfosState()

        @Parcelize object Error : PurchaseInfosState()

        @Parcelize object Loading : PurchaseInfosState()
    }

    companion object {
        /**
         * The quoted h is a literal letter printed between hours and minutes.
         */
        @VisibleForTesting
        const val DATE_TIME_PATTERN = "dd/MM HH'h'mm"

        /**
         * Saved-state key shared by the write in onInit and the read in openableIncidentList.
         */
        @VisibleForTesting
        const val OPENABLE_INCIDENT_LIST = "openable_incident_list"
    }
}
