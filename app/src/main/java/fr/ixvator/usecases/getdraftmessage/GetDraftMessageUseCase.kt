/*
 * Fetches the draft saved for an ad and converts it into the core Draft type, returned as a
 * ResultOf. A repository failure is converted with toDraftMessageError and skips the conversion
 * step. Only a successful fetch reaches flatMap, where any exception thrown by toDraft becomes
 * DataMappingError instead of leaving the coroutine.
 */
package fr.ixvator.usecases.getdraftmessage

import fr.ixvator.libraries.draftmessagecore.Draft
import fr.ixvator.libraries.draftmessagecore.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.repositories.draftmessage.DraftMessageRepository
import fr.ixvator.usecases.getdraftmessage.mappers.toDraft
import fr.ixvator.usecases.getdraftmessage.mappers.toDraftMessageError
import javax.inject.Inject

class GetDraftMessageUseCase @Inject constructor(
    private val draftMessageRepository: DraftMessageRepository
) {
    /**
     * The suppression is there because runCatching catches every Throwable, not only the
     * exceptions mapping is expected to throw.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(id: String): ResultOf<Draft, DraftMessageError> =
        draftMessageRepository.getByAdId(adId = id)
            .fold(
                onSuccess = {
                    ResultOf.Success(it)
                },
                onFailure = {
                    ResultOf.Failure(value = it.toDraftMessageError())
                }
            ).flatMap(transform = {
                // Any failure while mapping the draft is reported as a data mapping error
                runCatching {
                    it.toDraft()
                }.fold(
                    onSuccess = { draft ->
                        ResultOf.Success(value = draft)
                    },
                    onFailure = {
                        ResultOf.Failure(value = DraftMessageError.DataMappingError)
                    }
                )
            })
}
