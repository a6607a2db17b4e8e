/*
 * Lists the two account types; neither constant carries any value.
 */
package fr.ixvator.repositories.account.entities

public enum class AccountTypeRepositoryModel {
    PRO,
    PART
}
