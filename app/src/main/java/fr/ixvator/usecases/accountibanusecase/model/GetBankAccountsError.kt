/*
 * Closed set of failures the bank-account use case reports: technical or network.
 */
package fr.ixvator.usecases.accountibanusecase.model

sealed class GetBankAccountsError {
    object Technical : GetBankAccountsError()
    object Network : GetBankAccountsError()
}
