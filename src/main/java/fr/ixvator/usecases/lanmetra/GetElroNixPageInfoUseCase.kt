/*
 * Loads the data needed to show the incident dispute page for one purchase from the repository,
 * and converts a successful response with toElroNixPageInfo.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.LanmeTraRepository
import fr.ixvator.usecases.lanmetra.mapper.toElroNixPageInfo
import fr.ixvator.usecases.lanmetra.model.ElroNixPageInfo

import javax.inject.Inject

/**
 * Se charge de récupérer les informations nécéssaire à l'affichage de la page de contestation d'incidents.
 */
class GetElroNixPageInfoUseCase @Inject constructor(
    private val repository: LanmeTraRepository
) {
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<ElroNixPageInfo, Throwable> {
        val apiResult = repository.getElroNixPageInfo(purchaseId)
        // A failure is returned as the same object without mapping, so its error type stays the
        // plain Throwable.
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value.toElroNixPageInfo())
            is ResultOf.Failure -> apiResult
        }
    }
}
