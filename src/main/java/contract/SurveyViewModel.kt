/*
 * Holds the survey screen's Label state, which starts as SurveyInitialState.
 */
package contract

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SurveyViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: PayoutInteractor,
    private val tracker: TargetWrapper,
) : ViewModel() {

    /**
     * Internal so code in this module can post new states; uiState is its read-only view.
     */
    internal val mutableUiState = MutableStateFlow<Label>(SurveyInitialState)
    val uiState = mutableUiState.asStateFlow()

}
