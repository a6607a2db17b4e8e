/*
 * Account snapshot whose fields, including business details, may all be null.
 */
package account.repository.entities

internal data class AccountRepositoryModel(
    val accountId: String?,
    val type: AccountType2?,
    val status: String?,
    val businessDetails: BusinessDetailsRepositoryModel?
)
