/*
 * Converts repository bank-account responses and errors into the use case's own model types. The
 * list extension maps each item through toBankAccount, and the error mapping pairs each repository
 * error with its use-case counterpart.
 */
package fr.ixvator.usecases.accountibanusecase.mappers

import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.usecases.accountibanusecase.model.BankAccount
import fr.ixvator.usecases.accountibanusecase.model.GetBankAccountsError

fun List<BankAccountResponse>.toBankAccounts(): List<BankAccount> {
    return map { item ->
        item.toBankAccount()
    }
}

fun BankAccountResponse.toBankAccount(): BankAccount {
    // A null owner becomes an empty string. A null ibanFootprint makes requireNotNull throw
    // IllegalArgumentException, which aborts mapping of the whole list.
    return BankAccount(
        owner = owner ?: "",
        ibanFootprint = requireNotNull(ibanFootprint)
    )
}

fun GetBankAccountsResponseError.toUseCaseError(): GetBankAccountsError {
    // With no else branch, this when must cover every GetBankAccountsResponseError case to
    // compile.
    return when (this) {
        GetBankAccountsResponseError.Network -> GetBankAccountsError.Network
        GetBankAccountsResponseError.Technical -> GetBankAccountsError.Technical
    }
}
