/*
 * Classifies a name input as EMPTY, TOO_LONG, INVALID or VALID, testing in that order so the first
 * failing rule wins.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.coordinate

import androidx.annotation.VisibleForTesting

object CashPurchaseNameValidator {

    @JvmStatic
    fun validate(username: String?): NameValidatorStatus {
        return when {
            username.isNullOrBlank() -> NameValidatorStatus.EMPTY
            username.length > USERNAME_MAX_LENGTH -> NameValidatorStatus.TOO_LONG
            // Only letters, whitespace and hyphens pass: "Anne-Marie" is VALID, "O'Neil" is
            // INVALID.
            username.any { !it.isLetter() && !it.isWhitespace() && it.toString() != "-" } -> NameValidatorStatus.INVALID
            else -> NameValidatorStatus.VALID
        }
    }

    @VisibleForTesting
    const val USERNAME_MAX_LENGTH = 50
}
