/*
 * Parcelable state for enabling two-factor authentication: loading and success flags plus a
 * failure kind.
 */
package fr.ixvator.features.login.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnableTwoFactorAuthState(
    val failure: Failure,
    val isLoading: Boolean,
    val isSuccess: Boolean
) : Parcelable {
    sealed interface Failure : Parcelable {
        @Parcelize
        object None : Failure

        @Parcelize
        object Network : Failure

        @Parcelize
        object Technical : Failure
    }

    companion object {
        /**
         * Starting state: no failure, not loading and not yet succeeded.
         */
        val defaultState = EnableTwoFactorAuthState(Failure.None, false, false)
    }
}
