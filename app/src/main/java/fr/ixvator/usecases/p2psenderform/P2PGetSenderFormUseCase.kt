/*
 * Loads a purchase's sender form from SenderFormRepository and converts the outcome into this
 * package's types. On success the payload goes through toSenderForm, and on failure the error goes
 * through mapToGetSenderFormException, so callers see neither repository entities nor repository
 * errors.
 */
package fr.ixvator.usecases.p2psenderform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormRepository
import fr.ixvator.usecases.p2psenderform.exception.GetSenderFormException
import fr.ixvator.usecases.p2psenderform.exception.mapToGetSenderFormException
import fr.ixvator.usecases.p2psenderform.model.SenderForm
import fr.ixvator.usecases.p2psenderform.model.toSenderForm

import javax.inject.Inject

internal class P2PGetSenderFormUseCase @Inject constructor(
    private val repository: SenderFormRepository
) {

    /**
     * Suspends while the repository call runs, and each invocation queries the repository again.
     */
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<SenderForm, GetSenderFormException> {
        val result = repository.getStatus(purchaseId)

        // This when needs no else branch because ResultOf has only these two cases.
        return when (result) {
            is ResultOf.Success -> ResultOf.Success(result.value.toSenderForm())
            is ResultOf.Failure -> ResultOf.Failure(result.value.mapToGetSenderFormException())
        }
    }
}
