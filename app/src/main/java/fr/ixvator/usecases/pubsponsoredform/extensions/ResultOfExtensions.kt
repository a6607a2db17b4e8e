/*
 * Converts the repository's form submission result into the use case's own success and error
 * models.
 */
package fr.ixvator.usecases.pubsponsoredform.extensions

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseSuccess
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import fr.ixvator.usecases.pubsponsoredform.entities.toPubPelveViaResponseErrorModel

/**
 * Any success payload is dropped, so every success becomes the single
 * PubPelveViaResponseModel.Success object. A failure's error value is converted with
 * toPubPelveViaResponseErrorModel.
 */
internal fun ResultOf<PubPelveViaResponseSuccess, PubPelveViaResponseError>.toUseCaseResponse(): ResultOf<PubPelveViaResponseModel.Success, PubPelveViaResponseModel.Error> {
    return when (this) {
        is ResultOf.Success -> ResultOf.Success(PubPelveViaResponseModel.Success)
        is ResultOf.Failure -> ResultOf.Failure(value.toPubPelveViaResponseErrorModel())
    }
}
