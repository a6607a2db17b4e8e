/*
 * Holds the state of a form for a parcel's carrier and tracking reference. On creation it records
 * two analytics views, then loads the purchase's custom shipping tracking and turns it into
 * carrier options, a preselected carrier and any saved reference. All state lives in the
 * SavedStateHandle under one key.
 */
package app.weltato

import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ApiServiceRepository
import app.delivery7.DeliveryRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.text.isNotNullOrEmpty
import fr.ixvator.features.pelrotix.ui.weltato.model.CarrierItem
import fr.ixvator.features.pelrotix.ui.weltato.model.WeltaToFormUIState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import payment.analytics.PaymentEventTracker

/**
 * View Model for Tracking Information form.
 */
internal class WeltaToViewModel(
    private val useCase: ApiServiceRepository,
    private val repository: DeliveryRepository,
    private val savedState: SavedStateHandle,
    tracker: PaymentEventTracker
) : ViewModel() {

    private val parcelId: String = savedState.requireString("PARCEL_ID_EXTRA")

    private val purchaseId: String = savedState.requireString("PURCHASE_ID_EXTRA")

    private val formEvents: MutableSharedFlow<WeltaToUiEvent> = MutableSharedFlow()

    /**
     * Reads come from uiState and writes go to the saved-state key that uiState observes, so a
     * read right after a write returns the new value and each copy() in loadCarriers builds on the
     * previous one.
     */
    var currentState: WeltaToFormUIState
        get() = uiState.value
        set(value) {
            savedState["SAVED_STATE_FLOW"] = value
        }

    val formEventsFlow: SharedFlow<WeltaToUiEvent> = formEvents.asSharedFlow()

    val uiState: StateFlow<WeltaToFormUIState> = savedState.getStateFlow(
        key = "SAVED_STATE_FLOW",
        initialValue = WeltaToFormUIState(false, emptyList(), null, null, null, true, false, false, false, false)
    )

    /**
     * This block must stay below uiState, because Kotlin runs initializers top to bottom and
     * currentState reads uiState.
     */
    init {
        viewModelScope.launch {
            tracker.trackCarrierSelectionViewed(entryPoint = "Set Tracking Information Screen")
            tracker.trackParcelSettingsViewed(entryPoint = "Set Tracking Information Screen")
            loadCarriers()
        }
    }

    /**
     * Retrieve list of carriers : known ones with ID
     * and possibily last chosen carrier "non known".
     */
    private suspend fun loadCarriers() {
        currentState = currentState.copy(loading = true)
        when (val weltaTo = repository.getCustomShippingTracking(purchaseId = purchaseId)) {
            is Success -> {
                val customShippingTracking = weltaTo.value
                val knownCarriersOptions = customShippingTracking.availableOptions.map(CarrierItem::Known)
                var selectedCarrierOption: CarrierItem? = null
                // An empty provider counts as none. A provider matching an option's name selects
                // that Known item; otherwise it selects Other, so provider X with no option named
                // X gives Other.
                val oldProvider = customShippingTracking.provider.takeUnless { it.isNullOrEmpty() }
                oldProvider?.let {
                    selectedCarrierOption = knownCarriersOptions.find { it.name == oldProvider } ?: CarrierItem.Other
                }
                // The free-text name is kept only for Other. For a Known match, or when there is
                // no provider, it is null.
                val providerName = if (selectedCarrierOption !is CarrierItem.Known) oldProvider else null
                val referenceCode = customShippingTracking.reference

                // isEdit needs both a provider and a reference, so a provider with an empty
                // reference gives false.
                currentState = currentState.copy(
                    isEdit = oldProvider.isNotNullOrEmpty() && referenceCode.isNotNullOrEmpty(),
                    knownCarriersOptions = knownCarriersOptions,
                    selectedCarrierOption = selectedCarrierOption,
                    providerName = providerName,
                    reference = referenceCode
                )
            }
            is Failure -> Unit
        }

        // Runs after either branch, so a Failure only toggles loading and leaves the other fields
        // unchanged.
        currentState = currentState.copy(loading = false)
    }
}
