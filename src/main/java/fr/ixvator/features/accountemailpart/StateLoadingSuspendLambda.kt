/*
 * Runs three async loads in the caller's scope and merges their results into one state copy,
 * choosing the event from the email result and caching the sign-up flow in signUpFlow.
 */
package fr.ixvator.features.accountemailpart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import utils.isNotNullOrEmpty

/**
 * Loads the email, the sign-up flow and the salesmen contact state concurrently, then switches to consult mode
 */
internal suspend fun AccountEmailPartViewModel.loadState(scope: CoroutineScope) {
  // Awaiting this Deferred several times below returns the same result without calling
  // getUserEmail again.
  val deferredUpdateFlow = scope.async { getUserEmail.invoke() }
  val deferredSignUpFlow = scope.async { userRepository.getSignUpFlow() }

  val merchantContactDeferred = scope.async { loadSalesmenContact() }

  // state.value is read before any await in the arguments suspends, so the copy starts from the
  // state at that moment.
  updateState(
    state.value.copy(
      isLoading = false,
      error = AccountEmailPartState.Error.None,
      salesmenContactState = merchantContactDeferred.await(),
      event = if (deferredUpdateFlow.await().isNotEmpty()) {
        // An empty email result gives TechnicalError; any other gives None.
        AccountEmailPartState.Event.None
      } else {
        AccountEmailPartState.Event.TechnicalError
      },
      screenModeState = AccountEmailPartState.ScreenModeState.Consult(
        displayedEmail = deferredUpdateFlow.await(),
        hasValidEmail = deferredUpdateFlow.await().isNotNullOrEmpty(),
        provider = deferredSignUpFlow.await().also { signUpFlow = it }.socialProvider,
      ),
    ),
  )
}
