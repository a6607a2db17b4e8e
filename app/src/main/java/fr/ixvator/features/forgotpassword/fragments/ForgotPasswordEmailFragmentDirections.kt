/*
 * Static entry points for leaving the email step. Each one builds its NavDirections by delegating
 * to the nav graph's global actions, so the destinations and argument keys are defined there.
 */
package fr.ixvator.features.forgotpassword.fragments

import androidx.navigation.NavDirections
import fr.ixvator.features.forgotpassword.ForgotPasswordNavGraphDirections

class ForgotPasswordEmailFragmentDirections private constructor() {
  companion object {
    public fun toEmailVerificationFragment(handleExistingEmailIfAny: String?): NavDirections =
        ForgotPasswordNavGraphDirections.toEmailVerificationFragment(handleExistingEmailIfAny)

    public fun toNewPasswordFragment(handleRequestId: String, handleChallenge: String): NavDirections =
        ForgotPasswordNavGraphDirections.toNewPasswordFragment(handleRequestId, handleChallenge)
  }
}
