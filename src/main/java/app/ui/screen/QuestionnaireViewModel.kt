/*
 * Exposes a state flow that starts as FormLoading. It is replaced by FormSuccess holding the
 * fields from formSource.sellsPropertyQuestion(), with both saving flags left at false. One-shot
 * screen events travel on a separate shared flow.
 */
package app.ui.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.pipeline.RealEstateDataAdapter
import app.pro.PurchaseReturnDataSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuestionnaireViewModel(
    val formSource: RealEstateDataAdapter,
    val tracker: PurchaseReturnDataSource,
    val submitter: StateHolder,
) : ViewModel() {
    /**
     * One-shot events for the screen.
     */
    val eventChannel = MutableSharedFlow<QuestionnaireEvent>()
    val events = eventChannel

    /**
     * The current UI state of the screen.
     */
    val state = MutableStateFlow<UiState2>(FormLoading)

    init {
        // Runs in viewModelScope, so if the ViewModel is cleared before the fields arrive, the
        // load is cancelled and the state stays FormLoading.
        viewModelScope.launch {
            val initialQuestions = formSource.sellsPropertyQuestion()
            state.update {
                FormSuccess(initialQuestions)
            }
        }
    }
}
