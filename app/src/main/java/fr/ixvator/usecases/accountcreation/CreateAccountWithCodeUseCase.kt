package fr.ixvator.usecases.accountcreation

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.accountcreation.AccountCreationRepository
import fr.ixvator.repositories.accountcreation.exception.CreateAccountError
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCode
import fr.ixvator.usecases.accountcreation.entities.CreateAccountWithCodeException
import fr.ixvator.usecases.accountcreation.mapper.toUseCaseError
import fr.ixvator.usecases.accountcreation.mapper.toUseCaseResponse
import javax.inject.Inject

/**
 * UseCase able to create an account with one time code.
 *
 * This use case calls the repository to create the account and maps its response
 * or error to the use case ones.
 *
 * @property repository The repository for creating account with one time code
 */
class CreateAccountWithCodeUseCase @Inject constructor(private val repository: AccountCreationRepository) {

    /**
     * Request the creation of the user's account with a one time code
     *
     * @param email The user's email
     * @param pseudo The user's public pseudo
     * @param password The user's password
     * @param isPartnerChecked Whether the partner option is checked
     *
     * @return the ResultOf of creation success or error
     */
    suspend operator fun invoke(
        email: String,
        pseudo: String,
        password: String,
        isPartnerChecked: Boolean
    ): ResultOf<CreateAccountWithCode, CreateAccountWithCodeException> {
        // Repository errors are mapped to use case errors before the when, so the Failure branch
        // only has to rewrap the already mapped value.
        val result = repository.createAccountWithCode(email,
                pseudo,
                password,
                isPartnerChecked
        )
            .mapFailure(CreateAccountError::toUseCaseError)
        // A failing response mapping is reported as a technical error
        return when (result) {
            is ResultOf.Success -> try {
                // Any exception thrown while mapping the repository response becomes a
                // TechnicalException failure instead of escaping to the caller.
                ResultOf.Success(result.value.toUseCaseResponse())
            } catch (throwable: Throwable) {
                // The caught throwable is dropped, so callers see only TechnicalException and
                // never the cause of the mapping failure.
                ResultOf.Failure(CreateAccountWithCodeException.TechnicalException)
            }
            is ResultOf.Failure -> ResultOf.Failure(result.value)
        }
    }
}
