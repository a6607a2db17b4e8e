/*
 * Builds the two forgot-password navigation requests as NavDirections objects, each pairing an
 * action id with a Bundle of string arguments, and the companion functions hand them out typed
 * only as the interface.
 */
package fr.ixvator.features.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections

class ForgotPasswordNavGraphDirections {
  data class ToEmailVerificationFragment(
    val handleExistingEmailIfAny: String?
  ) : NavDirections {
    override val actionId: Int = fr.ixvator.features.forgotpassword.R.id.toEmailVerificationFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so no two callers share one
        // instance.
        val result = Bundle()
        // A null value is still stored under its key.
        result.putString("handle_existingEmailIfAny", handleExistingEmailIfAny)
        return result
      }
  }

  data class ToNewPasswordFragment(
    val handleRequestId: String,
    val handleChallenge: String
  ) : NavDirections {
    override val actionId: Int =
        fr.ixvator.features.forgotpassword.R.id.toNewPasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("handle_requestId", handleRequestId)
        result.putString("handle_challenge", handleChallenge)
        return result
      }
  }

  companion object {
    fun toEmailVerificationFragment(handleExistingEmailIfAny: String?): NavDirections =
        ToEmailVerificationFragment(handleExistingEmailIfAny)
    fun toNewPasswordFragment(handleRequestId: String, handleChallenge: String): NavDirections =
        ToNewPasswordFragment(handleRequestId, handleChallenge)
  }
}
