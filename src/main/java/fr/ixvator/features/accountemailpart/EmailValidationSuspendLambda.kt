package fr.ixvator.features.accountemailpart

import androidx.core.util.PatternsCompat

/**
 * Validates the email address and updates the state accordingly, unless the screen is in consult mode
 */
internal suspend fun AccountEmailPartViewModel.validateEmail(
  email: String,
) {
  // In consult mode neither isCorrect nor error is changed.
  val isConsultMode = state.value.screenModeState is AccountEmailPartState.ScreenModeState.Consult
  if (isConsultMode) return

  updateState(
    state.value.copy(
      isCorrect = PatternsCompat.EMAIL_ADDRESS.matcher(email).matches(),
      error = AccountEmailPartState.Error.None,
    ),
  )
}
