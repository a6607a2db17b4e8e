/*
 * Holds an account's identifier, type, status string and business details, all nullable.
 */
package fr.ixvator.repositories.account.entities

data class AccountRepositoryModel(
    val accountId: String?,
    val type: AccountTypeRepositoryModel?,
    val status: String?,
    val businessDetails: BusinessDetailsRepositoryModel?
)
