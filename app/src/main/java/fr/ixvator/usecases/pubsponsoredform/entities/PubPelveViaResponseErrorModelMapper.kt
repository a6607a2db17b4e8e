package fr.ixvator.usecases.pubsponsoredform.entities

import app.content.blocks.CampaignErrorCode
import fr.ixvator.repositories.pubsponsoredform.entities.PubPelveViaResponseError

/**
 * Both enums list the same error codes under the same names.
 */
internal fun PubPelveViaResponseError.toPubPelveViaResponseErrorModel(): PubPelveViaResponseModel.Error =
    PubPelveViaResponseModel.Error(errorMessage = CampaignErrorCode.valueOf(errorMessage.name))
