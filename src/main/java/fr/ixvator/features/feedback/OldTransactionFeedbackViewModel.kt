/*
 * Loads the transaction info for the feedback screen, choosing the use-case call from the
 * rating-flow navigation argument. It publishes the result as a TransactionFeedbackState stored in
 * SavedStateHandle, so the last state survives process death and is read back through a LiveData
 * on the same key. Loading starts once in init and again on each retry, and the tracker records
 * load, error and button events.
 */
package fr.ixvator.features.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByDealId
import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam.RatingFlowByItemType
import fr.ixvator.features.feedback.model.RatingFlowError
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * @param handle Navigation arguments passed to this screen
 */
@HiltViewModel
internal class OldTransactionFeedbackViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getTransactionRatingUseCase: GetTransactionRatingUseCase,
    private val tracker: FeedbackInputTracker
) : ViewModel() {

    /**
     * The argument under "extra_rating_flow" is mandatory; without it, requireNotNull throws
     * IllegalArgumentException while the view model is being built.
     */
    private val ratingFlowParam: RatingFlowParam = requireNotNull(handle["extra_rating_flow"])

    /**
     * Each read returns the handle's LiveData for this key, so every write to handle[key] below is
     * delivered to observers.
     */
    val transactionFeedbackState: LiveData<TransactionFeedbackState>
        get() = handle.getLiveData(SAVED_STATE_TRANSACTION_FEEdBACK_STATE)

    init {
        tracker.onFeedbackInputLoaded()
        // Runs only when the view model is created, so an activity rotation reuses the stored
        // state and does not reload.
        loadTransactionInfo()
    }

    fun loadTransactionInfo() {
        viewModelScope.launch {
            // Both outcomes overwrite the same saved-state key, so a successful retry replaces an
            // earlier Error.
            when (val response = getTransactionRating()) {
                is ResultOf.Success -> {
                    tracker.dispatchExternalData(response.value, ratingFlowParam.source)
                    handle[SAVED_STATE_TRANSACTION_FEEdBACK_STATE] =
                        TransactionFeedbackState.Success(response.value)
                }

                is ResultOf.Failure -> {
                    handle[SAVED_STATE_TRANSACTION_FEEdBACK_STATE] = TransactionFeedbackState.Error
                    tracker.onFeedbackInputLoadedError()
                }
            }
        }
    }

    /**
     * Maps each parameter subtype to its use-case call; because the when has no else branch, a new
     * RatingFlowParam subtype must get a branch here.
     */
    private suspend fun getTransactionRating(): ResultOf<TransactionInfo, RatingFlowError> {
        return when (ratingFlowParam) {
            is RatingFlowByDealId -> {
                getTransactionRatingUseCase.getRatingFlowByDealId(ratingFlowParam.dealId)
            }
            is RatingFlowByItemType -> {
                getTransactionRatingUseCase.getRatingFlowByItemType(
                    ratingFlowParam.itemType,
                    ratingFlowParam.itemValue
                )
            }
        }
    }

    fun onNewSearchClicked() {
        tracker.onNewSearchClicked()
    }

    fun onReturnToMessagingClicked() {
        tracker.onReturnToMessagingClicked()
    }

    companion object {

        /**
         * Saved state parameter key to identify the
         * [TransactionFeedbackState] value for this view model
         */
        const val SAVED_STATE_TRANSACTION_FEEdBACK_STATE =
            "saved_state:transaction_state"
    }
}
