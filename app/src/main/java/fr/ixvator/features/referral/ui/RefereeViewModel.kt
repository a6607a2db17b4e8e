/*
 * Loads the referee page for a referral code, maps it to a UI model, reports its tracking event
 * and exposes the outcome as a state flow. The state lives in the SavedStateHandle under one key,
 * so every write there reaches `state` and survives process recreation. Each refresh resets to
 * Loading, then a coroutine writes Success or Failure.
 */
package fr.ixvator.features.referral.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.referral.mapper.toUIModel
import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.features.referral.tracking.RefereeTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.usecases.referralusecase.ReferralUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@HiltViewModel
class RefereeViewModel @Inject constructor(
    private val referralUseCase: ReferralUseCase,
    private val refereeTracker: RefereeTracker,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Emits Loading until a state is saved; a restored handle replays the last saved state
     * instead.
     */
    val state: StateFlow<RefereePageState> =
        savedStateHandle.getStateFlow<RefereePageState>(SAVED_STATE_REFEREE_PAGE_STATE, RefereePageState.Loading)

    fun refreshRefereePage(code: String) {
        // Set before launching so collectors see Loading right away. Earlier jobs are not
        // cancelled, so with overlapping calls the last to finish wins.
        savedStateHandle[SAVED_STATE_REFEREE_PAGE_STATE] = RefereePageState.Loading
        viewModelScope.launch {
            val refereePageResult = referralUseCase.getRefereePage(code)
            if (refereePageResult is ResultOf.Success) {
                // Mapping or tracking errors are logged and shown as a failure
                savedStateHandle[SAVED_STATE_REFEREE_PAGE_STATE] = try {
                    val refereePage = refereePageResult.value.toUIModel()
                    // Runs before Success is built, so a tracking exception also ends in Failure.
                    refereeTracker.trackPageEvent(refereePage.tracking)
                    RefereePageState.Success(refereePage)
                } catch (e: Exception) {
                    logger.r(e)
                    RefereePageState.Failure
                }
            }
            if (refereePageResult is ResultOf.Failure) {
                savedStateHandle[SAVED_STATE_REFEREE_PAGE_STATE] = RefereePageState.Failure
                // TODO log exception
            }
        }
    }

    /**
     * Parcelable so each state can be stored in the SavedStateHandle; RefereePage must be
     * parcelable too.
     */
    sealed interface RefereePageState : Parcelable {

        @Parcelize
        object Loading : RefereePageState

        @Parcelize
        data class Success(
            val refereePage: RefereePage
        ) : RefereePageState

        @Parcelize
        object Failure : RefereePageState
    }

    companion object {
        const val SAVED_STATE_REFEREE_PAGE_STATE = "saved_state:referee_content_state"
    }
}
