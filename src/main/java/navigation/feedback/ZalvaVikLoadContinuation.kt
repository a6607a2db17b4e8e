/*
 * Runs the suspending side effects for the view model: sending navigate-up events, loading the
 * profile picture, signalling after a delay, and resolving the user before navigating. Each method
 * reads its use cases, channels and navigators from the wrapped view model and reports results
 * back through it.
 */
package navigation.feedback

import accountdashboard.ActivityDestination
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import fr.ixvator.features.zalvavik.viewmodel.ZalvaVikViewModel
import kotlinx.coroutines.delay

/**
 * Contains the side-effect/load continuations used by [ZalvaVikViewModel].
 */
internal class ZalvaVikLoadContinuation(private val viewModel: ZalvaVikViewModel) {

    suspend fun navigateUp() {
        viewModel.eventChannel.send(NavigateUp)
    }

    suspend fun loadProfilePicture() {
        when (val result = viewModel.profilePictureUseCase.loadProfilePictureForUser()) {
            is Success -> viewModel.onProfilePictureLoaded(result.value)
            is Failure -> Unit // Ignore error for the profile picture
        }
    }

    /**
     * Suspends for 500 ms, then marks the pending event before notifying the view model; if the
     * coroutine is cancelled during the delay, neither step runs.
     */
    suspend fun delayThenShowPending() {
        delay(500)
        viewModel.pendingEvent.pending(Unit)
        viewModel.onDelayElapsed()
    }

    suspend fun navigateUpDefault() {
        viewModel.eventChannel.send(NavigateUp)
    }

    suspend fun loadUserAndNavigate() {
        val user = viewModel.getUserUseCase.invoke()
        val userId = user.id
        // A null id sends AccessToken instead of navigating; otherwise the navigator call is
        // deferred inside the ActivityDestination lambda, which captures userId.
        if (userId != null) {
            val navigators = viewModel.navigators
            viewModel.navigationEvent.pending(
                NavigateToDestination(
                    ActivityDestination(actionInvoker = { navigators.zalreVikNavigator.navigateToZalreVik(userId) }),
                ),
            )
        } else {
            viewModel.eventChannel.send(AccessToken)
        }
    }
}
