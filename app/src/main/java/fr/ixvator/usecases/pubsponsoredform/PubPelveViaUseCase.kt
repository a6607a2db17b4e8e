/*
 * Submits a form's data through the repository and returns a use-case level result. The caller's
 * map is turned into repository data first, then the repository's result is converted to
 * PubPelveViaResponseModel types.
 */
package fr.ixvator.usecases.pubsponsoredform

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaRepository
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import fr.ixvator.usecases.pubsponsoredform.extensions.toModel
import fr.ixvator.usecases.pubsponsoredform.extensions.toUseCaseResponse

import javax.inject.Inject

class PubPelveViaUseCase @Inject constructor(
    private val pubPelveViaRepository: PubPelveViaRepository
) {

    /**
     * The caller's map is changed: its userEmail entry is removed before sending, and if it has
     * none, null is passed to the repository.
     */
    suspend fun submitFormData(
        formId: String,
        data: MutableMap<String, String>
    ): ResultOf<PubPelveViaResponseModel.Success, PubPelveViaResponseModel.Error> =
        pubPelveViaRepository.submitFormData(formId, data.toModel()).toUseCaseResponse()
}
