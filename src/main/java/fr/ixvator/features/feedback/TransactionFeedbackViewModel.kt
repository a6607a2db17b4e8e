/*
 * Loads rating information for one transaction and exposes it as saved, observable screen state.
 * On creation it sets up the feedback SDK once, reports the screen as loaded, then fetches data
 * according to the navigation parameter. Success and failure each write the state under one key
 * and notify the tracker. Click handlers only forward to the tracker.
 */
package fr.ixvator.features.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.trust.feedback.input.config.TrustSDK

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.features.feedback.TransactionFeedbackNavigator.RatingFlowParam
import fr.ixvator.features.feedback.config.TrustSdkConfig
import fr.ixvator.features.feedback.listing.model.RatingFlowError
import fr.ixvator.features.feedback.tracking.FeedbackInputTracker
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
internal class TransactionFeedbackViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getTransactionRatingUseCase: GetTransactionRatingUseCase,
    private val trustSdkConfig: TrustSdkConfig,
    private val tracker: FeedbackInputTracker
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException if the extra is missing, so the screen must
     * always be opened with it.
     */
    private val ratingFlowParam: RatingFlowParam =
        requireNotNull(handle["extra_rating_flow"])

    /**
     * Runs in this order, so the loaded event is tracked before any success or error event from
     * the fetch.
     */
    init {
        initTrustSdk()
        tracker.onFeedbackInputLoaded()
        loadTransactionInfo()
    }

    /**
     * Reads the key that loadTransactionInfo writes, so results survive process recreation; the
     * value is null until the first result arrives.
     */
    fun getTransactionFeedbackState(): LiveData<TransactionFeedbackState> =
        handle.getLiveData("saved_state:transaction_state")

    private fun initTrustSdk() {
        // The guard stops repeated view model creation from initializing the shared SDK again.
        if (!TrustSDK.isFeedbackInputInitialized()) {
            TrustSDK.initializeFeedbackInput(trustSdkConfig.base, trustSdkConfig.feedbackInput)
        }
    }

    /**
     * Public so the screen can retry; each call starts a new fetch, and the last one to finish
     * overwrites the state.
     */
    fun loadTransactionInfo() {
        viewModelScope.launch {
            val transactionInfoResult = getTransactionRating()
            when {
                transactionInfoResult is ResultOf.Success -> {
                    val transactionInfo = transactionInfoResult.value
                    tracker.dispatchExternalData(transactionInfo, ratingFlowParam.source)
                    handle["saved_state:transaction_state"] = TransactionFeedbackState.Success(
                        transactionInfo,
                    )
                }

                transactionInfoResult is ResultOf.Failure -> {
                    handle["saved_state:transaction_state"] = TransactionFeedbackState.Error
                    tracker.onFeedbackInputLoadedError()
                }
            }
        }
    }

    private suspend fun getTransactionRating(): ResultOf<TransactionInfo, RatingFlowError> {
        // Covers both parameter kinds: a deal id, or an item type with its value.
        return when (val param = ratingFlowParam) {
            is RatingFlowParam.RatingFlowByDealId -> getTransactionRatingUseCase.getRatingFlowByDealId(
                param.dealId
            )

            is RatingFlowParam.RatingFlowByItemType -> getTransactionRatingUseCase.getRatingFlowByItemType(
                param.itemType,
                param.itemValue
            )
        }
    }

    fun onNewSearchClicked() {
        tracker.onNewSearchClicked()
    }

    fun onReturnToMessagingClicked() {
        tracker.onReturnToMessagingClicked()
    }

    companion object
}
