/*
 * Fetches a holidays ad's reputation and feedback history when the view model is created, and
 * publishes the screen state through a StateFlow that starts at Loading. The use case is skipped
 * when the ratings count is missing or not positive (NoFeedback) or the ad has no id (Error).
 * Otherwise the use case result is mapped to a UI model on the view model's coroutine scope.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.getfeedbackhistoryusecase.GetItemReputationAndFeedbackHistoryUseCase
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.GetFeedbackHistoryError
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class AdViewFeedbacksViewModel @Inject constructor(
    private val ad: Ad,
    private val getItemReputationAndFeedbackHistoryUseCase: GetItemReputationAndFeedbackHistoryUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<AdFeedbacksState>(AdFeedbacksState.Loading)
    public val state: StateFlow<AdFeedbacksState> = _state

    init {
        loadReputationAndFeedbacks()
    }

    /**
     * Calling this again reruns the checks and the fetch, but it does not set the state back to
     * Loading first.
     */
    fun loadReputationAndFeedbacks() {
        // takeIf turns zero or negative counts into null: 0 ratings gives NoFeedback, while 3
        // ratings goes on to the fetch.
        val ratingCount = ad.parameters.holidaysRatingsCount?.takeIf { it > 0 }

        // There are no reviews, so show the no reviews screen
        if (ratingCount == null) {
            _state.value = AdFeedbacksState.NoFeedback
            return
        }

        val itemId = ad.id ?: run {
            _state.value = AdFeedbacksState.Error
            return
        }

        viewModelScope.launch {
            val result: ResultOf<AdReputationAndFeedbacksUIModel, GetFeedbackHistoryError> =
                when (val history = getItemReputationAndFeedbackHistoryUseCase(itemId)) {
                    is ResultOf.Success -> try {
                        // Mapping runs inside try, so a throwing toUIModel becomes a Mapping
                        // failure instead of ending the coroutine.
                        ResultOf.Success(history.value.toUIModel())
                    } catch (e: Throwable) {
                        // Any failure while mapping is reported as a mapping error
                        ResultOf.Failure(GetFeedbackHistoryError.Mapping)
                    }
                    is ResultOf.Failure -> ResultOf.Failure(history.value)
                }
            // Both failure kinds reach the UI as the same Error state, and the specific error
            // value is not kept.
            when (result) {
                is ResultOf.Success -> _state.value = AdFeedbacksState.Result(result.value)
                is ResultOf.Failure -> _state.value = AdFeedbacksState.Error
            }
        }
    }
}
