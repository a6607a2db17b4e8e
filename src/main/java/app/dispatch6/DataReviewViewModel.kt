/*
 * Holds the data-review sheet state. It starts visible with no holder data, fills name, address
 * and IBAN once the account holder fetch launched from init completes, and hides the sheet on
 * dismiss. State is exposed read-only as a StateFlow. The events SharedFlow has no replay, so
 * anything emitted while nobody collects is dropped.
 */
package app.dispatch6

import app.data.MultiTaskRepository
import app.brinolin.EventTracker
import app.payment3.AccountHolderProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DataReviewViewModel(
    private val accountHolderProvider: AccountHolderProvider,
    private val accountHolderInfoProvider: AccountHolderProvider,
    private val repository: MultiTaskRepository,
    private val tracker: EventTracker
) : ViewModel() {
    private val _state = MutableStateFlow(
        value = DataReviewUIState(
            showBottomSheet = true,
            fullName = null,
            address = null,
            iban = null,
            confirmLoading = false
        )
    )

    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<DataReviewEvent>()
    val events = _events.asSharedFlow()

    init {
        viewModelScope.launch {
            fetchAccountHolderInfo()
        }
    }

    private suspend fun fetchAccountHolderInfo() {
        val accountHolder = accountHolderProvider.getAccountHolder()
        // Copying from the current value keeps showBottomSheet and confirmLoading, so a dismiss
        // made before the fetch finishes stays in effect.
        _state.value = _state.value.copy(
            fullName = accountHolder.fullName,
            address = accountHolder.address,
            iban = accountHolder.iban
        )
    }

    fun dismissBottomSheet() {
        _state.value = _state.value.copy(showBottomSheet = false)
    }
}
