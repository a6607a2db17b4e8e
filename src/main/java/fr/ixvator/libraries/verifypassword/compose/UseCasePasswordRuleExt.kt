/*
 * Maps a use-case password rule to the compose PasswordRule by matching its name against each
 * PasswordRuleText apiResponseName.
 */
package fr.ixvator.libraries.verifypassword.compose

import fr.ixvator.usecases.accountusecase.entities.PasswordRule as UseCasePasswordRule

fun UseCasePasswordRule.toPasswordRule(): PasswordRule? {
    // The early return makes the whole result null when the name has no matching entry.
    return PasswordRule(
        id,
        value,
        verified,
        name.getPasswordRuleText() ?: return null
    )
}

fun String.getPasswordRuleText(): PasswordRule.PasswordRuleText? {
    // Uses an exact, case-sensitive comparison, and the first matching entry wins.
    return PasswordRule.PasswordRuleText.entries.find { it.apiResponseName == this }
}
