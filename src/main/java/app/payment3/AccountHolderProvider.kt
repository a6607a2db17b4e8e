/*
 * Loads escrow data for the current user from EscrowAccountRemoteSource, keyed by the id that
 * GetUserUseCase returns. loadAccountHolder turns bank accounts into BankAccountItem values inside
 * an Outcome and maps remote errors to bankaccount failures. loadAccountHolderInfo returns a
 * Result holding a name and address summary. Both methods call getUser before any remote request.
 */
package app.payment3

import app.escrow.EscrowAccountDetails
import app.escrow.items.BankAccountItem
import app.escrow.items.toBankAccountItems
import app.escrow.remote.GenericAccountError
import app.escrow.remote.MissingAccountError
import app.outcome.Outcome
import app.outcome.toResult
import app.prerequisite.EscrowAccountRemoteSource
import fr.ixvator.usecases.user.GetUserUseCase
import bankaccount.AccountMissing
import bankaccount.Unavailable

class AccountHolderProvider(
    private val getUser: GetUserUseCase,
    private val accountRepository: EscrowAccountRemoteSource,
    kind: Int,
) {
    /**
     * Loads the bank account items of the user.
     *
     * @return the items, or a failure ([Unavailable] when the user has no id or the items cannot be built).
     */
    suspend fun loadAccountHolder(): Outcome<List<BankAccountItem>> {
        // A null user id returns here, so no remote call is made.
        val userAccountHolderId = getUser().id ?: return Outcome.Failure(Unavailable)


        // runCatching wraps only the item conversion, so any exception thrown while building items
        // becomes Unavailable instead of propagating.
        return when (val result = accountRepository.getBankAccounts(userAccountHolderId)) {
            is Outcome.Success -> runCatching { result.value.toBankAccountItems() }.fold(
                onSuccess = { Outcome.Success(it) },
                onFailure = { Outcome.Failure(Unavailable) },
            )
            is Outcome.Failure -> Outcome.Failure(
                when (result.value) {
                    // A missing account becomes AccountMissing, which stays distinct from the
                    // generic Unavailable failure.
                    MissingAccountError -> AccountMissing
                    GenericAccountError -> Unavailable
                }
            )
        }
    }

    /**
     * Unlike loadAccountHolder, a null user id throws IllegalArgumentException here. Remote
     * failures arrive as a failed Result through toResult.
     */
    suspend fun loadAccountHolderInfo(): Result<EscrowAccountDetails?> {
        val userAccountHolderId = getUser().id
            ?: throw IllegalArgumentException("Required value was null.")

        return accountRepository.getAccountHolderDetails(userAccountHolderId).toResult().map { response ->
            if (response.individual?.firstName != null &&
                response.individual?.lastName != null &&
                response.address.street != null &&
                response.address.postalCode != null &&
                response.address.city != null
            ) {
                // Parts are joined with single spaces. For example, "Ana", "Li", "1 Rue X",
                // "75001" and "Paris" give "Ana Li" and "1 Rue X 75001 Paris".
                EscrowAccountDetails(
                    userName = "${response.individual?.firstName} ${response.individual?.lastName}",
                    address = "${response.address.street} ${response.address.postalCode} ${response.address.city}"
                )
            } else {
                // If any of the five parts is null, the Result still succeeds but carries null
                // rather than partial text.
                null
            }
        }
    }
}
