package fr.ixvator.usecases.accountibanusecase

import fr.ixvator.libraries.resultof.ResultOf

/**
 * The IBAN of the user's wallet.
 */
interface IbanUseCase {
    /**
     * Deletes the IBAN, authorised by the code challenge of the given request.
     */
    suspend fun deleteIban(requestId: String, challenge: String): ResultOf<DeleteIbanResult, DeleteIbanError>
}
