/*
 * Parcelable UI state of password verification: a three-way check result plus the rule list.
 */
package fr.ixvator.libraries.verifypassword

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyPasswordState(
    val passwordCheckResult: PasswordCheckResult,
    val rules: ImmutableList<PasswordRule>,
) : Parcelable {
    companion object {

        /**
         * Starts at Unknown rather than Invalid, so a state with no answer yet stays distinct from
         * a failed check.
         */
        val EMPTY = VerifyPasswordState(
            passwordCheckResult = PasswordCheckResult.Unknown,
            rules = persistentListOf(),
        )
    }

    @Parcelize
    enum class PasswordCheckResult : Parcelable {
        Valid,
        Invalid,
        Unknown,
    }
}
