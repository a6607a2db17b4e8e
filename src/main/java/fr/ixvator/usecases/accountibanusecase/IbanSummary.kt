/*
 * Pairs a nullable IBAN footprint string with a non-null EscrowStatus as an immutable value.
 */
package fr.ixvator.usecases.accountibanusecase

data class IbanSummary(
    val ibanFootprint: String?,
    val status: EscrowStatus
)
