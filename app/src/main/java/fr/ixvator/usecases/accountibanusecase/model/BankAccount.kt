/*
 * Use-case view of a bank account, with the owner and IBAN footprint both non-null.
 */
package fr.ixvator.usecases.accountibanusecase.model

data class BankAccount(
    val owner: String,
    val ibanFootprint: String,
)
