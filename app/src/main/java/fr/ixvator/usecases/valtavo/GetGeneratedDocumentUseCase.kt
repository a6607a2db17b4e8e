/*
 * Fetches the generated document for an owner user id and converts it to the use-case model.
 * Repository failures are translated with toGeneratedDocumentError. If converting a successful
 * response throws an exception, it is caught and returned as Unknown instead of propagating to the
 * caller.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.document.toGeneratedDocumentError
import fr.ixvator.usecases.valtavo.mappers.document.toModel
import fr.ixvator.usecases.valtavo.model.document.GeneratedDocument
import fr.ixvator.usecases.valtavo.model.document.GeneratedDocumentError

import javax.inject.Inject

class GetGeneratedDocumentUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository,
) {
    suspend operator fun invoke(ownerUserId: String): ResultOf<GeneratedDocument, GeneratedDocumentError> {
        return when (val result = valtaVoRepository.getGeneratedDocument(ownerUserId = ownerUserId)) {
            is ResultOf.Success ->
                runCatching { ResultOf.Success(result.value.toModel()) }
                    .getOrElse {
                        // The mapping exception is kept inside Unknown, so callers can still see
                        // what failed.
                        ResultOf.Failure(GeneratedDocumentError.Unknown(it))
                    }
            is ResultOf.Failure -> ResultOf.Failure(result.value.toGeneratedDocumentError())
        }
    }
}
