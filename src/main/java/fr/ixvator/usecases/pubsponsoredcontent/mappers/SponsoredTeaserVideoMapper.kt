/*
 * Maps a teaser video ad response into the SponsoredTeaserVideo model. An incomplete response
 * makes it throw rather than return null.
 */
package fr.ixvator.usecases.pubsponsoredcontent.mappers

import fr.ixvator.libraries.pubcore.models.PubSponsoredTeaserVideoResponse
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTeaserVideo
import fr.ixvator.usecases.pubsponsoredcontent.GetSponsoredTeaserVideoUseCaseImpl

/**
 * A null, empty or whitespace-only field throws GetSponsoredTeaserVideoUseCaseException. The
 * button title is checked first, so if both fields are invalid the message names
 * teaserVideoButtonTitle.
 */
internal fun PubSponsoredTeaserVideoResponse.toDomain() = SponsoredTeaserVideo(
    teaserVideoButtonTitle = teaserVideoButtonTitle?.takeIf { it.isNotBlank() }
        ?: throw GetSponsoredTeaserVideoUseCaseImpl.GetSponsoredTeaserVideoUseCaseException("PubSponsoredTeaserVideoResponse.teaserVideoButtonTitle is not valid"),
    sponsoredCampaignId = sponsoredCampaignId?.takeIf { it.isNotBlank() }
        ?: throw GetSponsoredTeaserVideoUseCaseImpl.GetSponsoredTeaserVideoUseCaseException("PubSponsoredTeaserVideoResponse.sponsoredCampaignId is not valid")
)
