/*
 * Exposes the navigation actions reachable from the new-password screen by forwarding each call to
 * ForgotPasswordNavGraphDirections. Both actions are therefore defined at the graph level. The
 * private constructor leaves the companion as the only way to use the class.
 */
package fr.ixvator.features.forgotpassword.fragments

import androidx.navigation.NavDirections
import fr.ixvator.features.forgotpassword.ForgotPasswordNavGraphDirections

public class ForgotPasswordNewPasswordFragmentDirections private constructor() {
    public companion object {
        public fun toEmailVerificationFragment(handleExistingEmailIfAny: String?): NavDirections = ForgotPasswordNavGraphDirections.toEmailVerificationFragment(handleExistingEmailIfAny)

        public fun toNewPasswordFragment(
            handleRequestId: String,
            handleChallenge: String,
        ): NavDirections = ForgotPasswordNavGraphDirections.toNewPasswordFragment(handleRequestId,
            handleChallenge)
    }
}
