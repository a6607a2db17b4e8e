/*
 * Shows a purchase's cancellation KPI and lets the user cancel that purchase. The KPI, fetched
 * with the purchase id from the saved state handle, is combined with a cancellation state kept in
 * that handle. Each change of that state maps the same KPI into a new Success UI state. Each UI
 * state is saved back to the handle and used as the starting value when the view model is
 * recreated.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.uc.CancelPurchaseUseCase
import fr.ixvator.domains.purchase.uc.GetCancellationKpiUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pavailabilityconfirmation.customviews.UIState

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class PurchaseAvailabilityCancelViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase,
    private val cancelledKpiUseCase: GetCancellationKpiUseCase,
    private val cancellationKpiUIDataTransformer: CancellationKpiUIDataTransformer
) : ViewModel() {

    /**
     * Assigned in init, once the restored UI state has been read.
     */
    val uiStateFlow: StateFlow<UIState<CancelAvailabilityPurchaseUIData>>

    /**
     * Backed by the saved state handle, so each write made by updateState is emitted here.
     */
    @VisibleForTesting
    val cancellationStateFlow = savedStateHandle.getStateFlow<PurchaseCanceledStated>(
        key = STATE_HANDLE_KEY,
        initialValue = PurchaseCanceledStated.Idle
    )

    init {
        // The fetched KPI combined with the cancellation state, cached in the saved state handle
        val kpiUIStateFlow = combine(
            flow<CancellationKpi?> {
                // The use case may return null, and that null still reaches the transformer.
                emit(cancelledKpiUseCase(getPurchaseId()))
            },
            cancellationStateFlow
        ) { kpi, canceledStated ->
            combineFlows(kpi = kpi, canceledStated = canceledStated)
        }.onEach {
            // Stores the latest combined state so a recreated instance can start from it instead
            // of Loading.
            savedStateHandle[STATE_KPI_HANDLE_KEY] = it
        }
        // Read before any collection starts, so it only holds a state saved by an earlier
        // instance.
        val restoredStatedKPI = savedStateHandle.get<UIState<CancelAvailabilityPurchaseUIData>>(key = STATE_KPI_HANDLE_KEY)

        uiStateFlow = kpiUIStateFlow.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = restoredStatedKPI ?: UIState.Loading()
        )
    }

private
    /**
     * Throws if the handle holds no purchase id.
     */
    fun getPurchaseId(): String = requireNotNull(savedStateHandle.get<String>(PURCHASE_ID_KEY))

private
    fun combineFlows(
        kpi: CancellationKpi?,
        canceledStated: PurchaseCanceledStated
    ): UIState.Success<CancelAvailabilityPurchaseUIData> {
        // Always Success, even for a null KPI; Loading only appears as the initial value.
        return UIState.Success(
            data = cancellationKpiUIDataTransformer(cancellationKpi = kpi, state = canceledStated)
        )
    }

    fun onPurchaseAvailabilityCanceled() {
        viewModelScope.launch {
            updateState(PurchaseCanceledStated.Loading)

            val result = cancelPurchaseUseCase(getPurchaseId())

            if (result is ResultOf.Success) {
                updateState(PurchaseCanceledStated.Success)

            } else if (result is ResultOf.Failure) {
                updateState(PurchaseCanceledStated.Error)
            }
        }

    }

private
    fun updateState(state: PurchaseCanceledStated) {
        // Writing this key emits through cancellationStateFlow, which rebuilds the UI state.
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    companion object {
        internal const val PURCHASE_ID_KEY = "purchase_id"
        internal const val STATE_HANDLE_KEY = "handle:state"
        internal const val STATE_KPI_HANDLE_KEY = "handle:kpi:state"
    }

}
