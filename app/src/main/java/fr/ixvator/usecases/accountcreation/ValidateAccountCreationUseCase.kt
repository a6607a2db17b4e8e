package fr.ixvator.usecases.accountcreation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.accountcreation.AccountCreationRepository
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import fr.ixvator.usecases.accountcreation.mapper.ValidateAccountCreation
import fr.ixvator.usecases.accountcreation.mapper.toUseCaseError
import fr.ixvator.usecases.accountcreation.mapper.toValidateAccountCreation
import javax.inject.Inject

/**
 * UseCase able to verify the account creation with one time code.
 *
 * This use case calls the repository to conclude the account creation with the code and maps its response
 * or error to the use case ones.
 *
 * @property repository The repository for creating account with one time code
 */

class ValidateAccountCreationUseCase @Inject constructor(
    private val repository: AccountCreationRepository) {

    /**
     * Function to validate the user's account creation
     *
     * @param challenge The one time code received by the user
     * @param requestId The request id given by the API
     * @param clientId The client id given by the API
     *
     * @return the ResultOf of activation success or error
     */
    suspend operator fun invoke(
        challenge:String,
        requestId: String,
        clientId: String
    ): ResultOf<ValidateAccountCreation, CreateAccountWithCodeException> {
        // Failures are mapped from CreateAccountError to CreateAccountWithCodeException here, so
        // both use cases report errors with the same type.
        val result = repository.concludeAccountCreation(challenge,
                requestId,
                clientId
        )
            .mapFailure(CreateAccountError::toUseCaseError)
        // A failing response mapping is reported as a technical error
        return when (result) {
            is ResultOf.Success -> try {
                // Any exception thrown while converting the response to ValidateAccountCreation
                // becomes a TechnicalException failure rather than propagating.
                ResultOf.Success(result.value.toValidateAccountCreation())
            } catch (throwable: Throwable) {
                // The original throwable is not kept, so callers cannot tell a mapping failure
                // from other technical errors.
                ResultOf.Failure(CreateAccountWithCodeException.TechnicalException)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }

}
