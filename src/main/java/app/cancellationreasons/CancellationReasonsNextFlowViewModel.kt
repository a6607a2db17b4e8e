/*
 * Holds the next-flow screen's state in a MutableStateFlow that stays null until a value is
 * assigned.
 */
package app.cancellationreasons

import androidx.lifecycle.ViewModel
import app.purchase3.ApiCallRepository
import kotlinx.coroutines.flow.MutableStateFlow

class CancellationReasonsNextFlowViewModel(val repository: ApiCallRepository) : ViewModel() {
    val repositoryFlow: MutableStateFlow<CancellationReasonsNextFlowState?> = MutableStateFlow(null)
}
