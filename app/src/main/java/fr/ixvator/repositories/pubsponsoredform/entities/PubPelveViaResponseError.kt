/*
 * Wraps a serialized error response whose errorMessage key holds a SponsoredResponseErrorModel
 * from the sponsored content core library.
 */
package fr.ixvator.repositories.pubsponsoredform.entities

import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PubPelveViaResponseError(
    @SerialName("errorMessage")
    val errorMessage: SponsoredResponseErrorModel
)
