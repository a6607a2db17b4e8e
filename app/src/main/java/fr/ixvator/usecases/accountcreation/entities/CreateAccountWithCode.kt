/*
 * Success value of CreateAccountWithCodeUseCase, holding the ids ValidateAccountCreationUseCase
 * takes.
 */
package fr.ixvator.usecases.accountcreation.entities

data class CreateAccountWithCode(
    val clientId: String,
    val requestId: String
)
