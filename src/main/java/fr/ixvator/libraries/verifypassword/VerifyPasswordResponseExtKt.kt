package fr.ixvator.libraries.verifypassword

import fr.ixvator.libraries.verifypassword.compose.PasswordRule

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

internal suspend fun VerifyPasswordResponse.toVerifyPasswordRules(): ImmutableList<PasswordRule> {
    // The work is dispatched on the default dispatcher.
    return withContext(Dispatchers.Default) {
        // A null rules list yields an empty list. Rules with no name, no value or no known text
        // are dropped.
        this@toVerifyPasswordRules.rules?.mapNotNull {
            it.toPasswordRule(error)
        }.orEmpty().toImmutableList()
    }
}

internal fun PasswordVerifyRuleResponse.toPasswordRule(error: JsonObject?): PasswordRule? {
    return if (name == null || value == null) {
        null
    } else {
        val textEnum = getPasswordRuleText(name) ?: return null

        // With no error object every rule is invalid. Otherwise a rule fails when any error key
        // contains its name as a substring, e.g. key "length_min" fails rule "length".
        PasswordRule(
            name = name,
            value = value,
            isValid = if (error != null) // if error is sent by API, we consider the rule to be valid if \
                error.keys.none { it.contains(name) } // it's in rules, but not in error.
            else false,
            passwordRuleText = textEnum,
        )
    }
}

/**
 * Exact, case-sensitive match on apiResponseName; null for unknown names.
 */
internal fun getPasswordRuleText(ruleName: String): PasswordRule.PasswordRuleText? {
    return PasswordRule.PasswordRuleText.entries.find {
        it.apiResponseName == ruleName
    }
}
