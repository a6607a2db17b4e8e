/*
 * Defines the two account creation kinds, each with the string the tracker sends as
 * "user_account".
 */
package fr.ixvator.libraries.accountcore.entities

enum class AccountCreationType(val value: String) {
    Pro("pro"),
    Part("part")
}
