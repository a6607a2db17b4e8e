/*
 * Defines the account creation contract. One call concludes creation from a challenge and request
 * id, and the other creates the account from form fields. Both return ResultOf with a
 * CreateAccountError instead of throwing.
 */
package fr.ixvator.repositories.accountcreation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.accountcreation.entities.CreateAccountWithCodeResponse
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import retrofit2.Response

interface AccountCreationRepository {
    suspend fun concludeAccountCreation(
        challenge: String,
        requestId: String,
        clientId: String
    ): ResultOf<Response<Unit>, CreateAccountError>

    suspend fun createAccountWithCode(
        email: String,
        pseudo: String,
        password: String,
        isPartnerChecked: Boolean,
    ): ResultOf<CreateAccountWithCodeResponse, CreateAccountError>
}
