/*
 * Loads the referrer page for the current user and publishes each state change as a
 * ReferrerPageEvent through a channel that the UI collects as a flow. Each refresh first sends a
 * loading event. It then checks login, fetches the page through the referral use case, maps it to
 * the UI model and tracks a page view, and ends with UserNotLogged, Success or Failure. A login
 * activity result either refreshes again or sends Closing. Copy and share tracking reads the
 * user's pro status at call time.
 */
package fr.ixvator.features.referral.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.referral.mapper.toUIModel
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.features.referral.tracking.ReferrerTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.usecases.referralusecase.ReferralUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@HiltViewModel
internal class ReferrerViewModel @Inject constructor(
    private val referralUseCase: ReferralUseCase,
    private val referrerTracker: ReferrerTracker,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    // region INTERNAL VARIABLES
    private val _event: Channel<ReferrerPageEvent> = Channel()
    // endregion

    // region EXPOSED VARIABLES
    val event: Flow<ReferrerPageEvent> = _event.receiveAsFlow()
    // endregion

    init {
        // Runs on construction, so the launched coroutine waits at its first send until the screen
        // starts collecting.
        refreshReferrerPage()
    }

    fun refreshReferrerPage() {
        viewModelScope.launch {
            _event.send(ReferrerPageEvent(isLoading = true))
            // A logged-out user gets UserNotLogged without any call to the referral use case.
            if (getUserUseCase().isLogged().not()) {
                _event.send(
                    ReferrerPageEvent(
                        isLoading = false,
                        event = ReferrerPageEvent.Event.UserNotLogged
                    )
                )
            } else {
                when (val result = referralUseCase.getReferrerPage()) {
                    is ResultOf.Success -> {
                        // The try covers both mapping and tracking. If either throws, the
                        // exception is logged and Failure is sent, even when the page itself
                        // loaded.
                        try {
                            val referrerPage = result.value.toUIModel()
                            referrerTracker.trackPageEvent(referrerPage.tracking, getUserUseCase().isPro())
                            _event.send(
                                ReferrerPageEvent(
                                    isLoading = false,
                                    event = ReferrerPageEvent.Event.Success(referrerPage)
                                )
                            )
                        } catch (e: Exception) {
                            logger.r(e)
                            _event.send(
                                ReferrerPageEvent(
                                    isLoading = false,
                                    event = ReferrerPageEvent.Event.Failure
                                )
                            )
                        }
                    }
                    is ResultOf.Failure -> {
                        _event.send(
                            ReferrerPageEvent(
                                isLoading = false,
                                event = ReferrerPageEvent.Event.Failure
                            )
                        )
                    }
                }
            }
        }
    }

    fun trackCopyLink(tracking: ReferrerPage.Tracking) {
        referrerTracker.trackCopyLinkEvent(tracking, getUserUseCase().isPro())
    }

    fun trackShareLink(tracking: ReferrerPage.Tracking) {
        referrerTracker.trackShareLinkEvent(tracking, getUserUseCase().isPro())
    }

    fun onLoginActivityResult(result: ActivityResult) {
        // Any other result code, including a cancelled login, sends Closing instead of retrying.
        if (result.resultCode == Activity.RESULT_OK) {
            refreshReferrerPage()
        } else {
            viewModelScope.launch {
                _event.send(ReferrerPageEvent(isLoading = false, event = ReferrerPageEvent.Event.Closing)) // Finish referrer
            }
        }
    }

    /**
     * One event both clears the loading state and carries the outcome. The None default is used
     * for the plain loading event.
     */
    @Parcelize
    data class ReferrerPageEvent(
        val isLoading: Boolean,
        val event: Event = Event.None
    ) : Parcelable {
        sealed interface Event : Parcelable {
            @Parcelize
            object None : Event
            @Parcelize
            object Closing : Event
            @Parcelize
            object UserNotLogged : Event
            @Parcelize
            data class Success(val referrerPage: ReferrerPage) : Event
            @Parcelize
            object Failure : Event
        }
    }
}
