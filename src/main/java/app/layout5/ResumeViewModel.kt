/*
 * Keeps two private state flows for the resume screen. resultState starts as
 * DescriptionResponseSerializer, is replaced by whatever repository.load() returns once the view
 * model is created, and is set to a failure value by onError. uiState starts as AccessToken and
 * changes only through resetState.
 */
package app.layout5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.actions.DalroTixRepositoryImpl
import app.paymentflow.SellerRepository
import app.paymentflow.TypedLoader
import app.remote.RemoteApiDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

class ResumeViewModel(
    private val repository: TypedLoader,
    private val tracker: RemoteApiDelegate,
    private val router: SellerRepository,
    private val session: DalroTixRepositoryImpl,
) : ViewModel() {
    private val uiState = MutableStateFlow<Any>(AccessToken)
    private val resultState = MutableStateFlow<LayoutSpacer>(DescriptionResponseSerializer)

    init {
        // The load runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            resultState.value = repository.load()
        }
    }

    private fun reloadWithCurrentState() {
        // The value is read before the coroutine starts, so the reload gets the state as it was at
        // the call.
        val item = resultState.value
        viewModelScope.launch {
            repository.reload(item)
        }
    }

    fun resetState() {
        uiState.value = FindLabelContinuation
    }

    fun onError(error: Throwable) {
        logcat(LogPriority.ERROR) { error.asLog() }
        resultState.value = LeadFormViewModel(LoadFailure)
    }
}
