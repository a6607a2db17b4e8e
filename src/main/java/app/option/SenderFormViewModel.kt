/*
 * Looks up the sender-form step for a purchase once, when the view model is created, and posts it
 * as a one-shot event.
 */
package app.option

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.payment2.PaymentRepository
import app.purchase3.PurchaseRepository
import kotlinx.coroutines.launch
import fr.ixvator.usecases.user.GetUserUseCase
internal class SenderFormViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: PurchaseRepository?,
    private val tracker: PaymentRepository?,
    private val getUser: GetUserUseCase,
) : ViewModel() {

    private val uiStateInternal = MutableLiveData<UiState>()
    private val eventInternal = SingleEventLiveData<UiEvent>()

    /**
     * Sits below eventInternal because viewModelScope runs on the main immediate dispatcher, so
     * this body may start during construction.
     */
    init {
        viewModelScope.launch {
            // A null repository or a null step ends the coroutine without posting anything.
            val step = repository?.senderFormStep(purchaseId, getUser()) ?: return@launch
            eventInternal.value = step
        }
    }

    /**
     * A getter with no backing field, so it reads the saved state on each use and throws if
     * purchase_id is missing.
     */
    private val purchaseId: String get() = requireNotNull(savedStateHandle.get<String>("purchase_id"))
}
