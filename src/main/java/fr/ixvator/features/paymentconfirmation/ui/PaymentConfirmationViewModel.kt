/*
 * Loads a split payment order and exposes its loading state to the screen. Every state is written
 * to SavedStateHandle, so the latest state, including a loaded order, survives process recreation.
 * onInit starts the repository call and stores the resulting state.
 */
package fr.ixvator.features.paymentconfirmation.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.payment2.PaymentRepository

@HiltViewModel
internal class PaymentConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val paymentRepository: PaymentRepository,

    ) : ViewModel() {

    /**
     * This is read on each access and throws if the order UUID argument is missing, so a load
     * fails fast instead of querying with no id.
     */
    private val orderUuid: UUID
        get() = requireNotNull(savedStateHandle.get<UUID>("extra:order_uuid"))
    /**
     * The StateFlow mirrors the same saved-state key that onInit writes, so every assignment to
     * that key is emitted to the screen.
     */
    val uiState: StateFlow<UiState> = savedStateHandle.getStateFlow(
        key = "saved_state:ui_state",
        initialValue = UiState.Empty
    )

    /**
     * This is set only in onInit, and a new view model instance starts with it as null.
     */
    private var loadJob: Job? = null

    fun onInit() {
        // A reload happens from Empty or Error, or from a restored Loading with no request behind it,
        // so Success and an in-flight Loading are never refetched.
        // This also lets the retry button reuse this method.
        if (uiState.value is UiState.Success || (uiState.value == UiState.Loading && loadJob != null)) return

        // Loading is stored before the launch, so a second onInit call that arrives before the
        // result comes back returns early.
        savedStateHandle["saved_state:ui_state"] = UiState.Loading

        loadJob = viewModelScope.launch {
            when (val order = getSplitPaymentOrder()) {
                is Success -> {
                    savedStateHandle["saved_state:ui_state"] = UiState.Success(order = order.value)
                }

                is Failure -> {
                    savedStateHandle["saved_state:ui_state"] = UiState.Error
                }
            }
        }
    }

    private suspend fun getSplitPaymentOrder(): Outcome<SplitPaymentOrder> {
        return paymentRepository.getSplitPaymentOrder(orderUuid)
    }

    /**
     * The states are Parcelable so SavedStateHandle can store them, and Success keeps the loaded
     * order with it.
     */
    @Parcelize
    sealed class UiState : Parcelable {
        data object Empty : UiState()
        data object Loading : UiState()
        data object Error : UiState()

        data class Success(val order: SplitPaymentOrder) : UiState()
    }
}
