/*
 * Fixed FeedbackInputState whose state always holds TechnicalFailureState. Observing, step input
 * and comment input do nothing, and it compares equal to any TechnicalErrorState.
 */
package feedback

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object TechnicalErrorState : FeedbackInputState {

    private val _state = MutableStateFlow<FeedbackUiState>(TechnicalFailureState)

    override suspend fun observeState() = Unit

    override fun setStepIndex(index: Int) = Unit

    override fun setComment(comment: String) = Unit

    override val state: StateFlow<FeedbackUiState>
        get() = _state

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is TechnicalErrorState
    }

    override fun hashCode(): Int = 1140097841

    override fun toString(): String = "TechnicalError"
}
