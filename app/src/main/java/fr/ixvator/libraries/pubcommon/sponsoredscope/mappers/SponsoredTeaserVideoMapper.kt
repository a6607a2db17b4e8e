/*
 * Checks a teaser-video response and turns it into a SponsoredTeaserVideo that carries the button
 * title and the campaign id.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.exceptions.GetSponsoredTeaserVideoUseCaseException
import fr.ixvator.libraries.pubcore.models.PubSponsoredTeaserVideoResponse
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTeaserVideo

/**
 * The title is checked before the campaign id, so a response with both fields null or blank
 * reports the title. A blank value counts as missing, and each failure throws rather than
 * returning null.
 */
@Throws(GetSponsoredTeaserVideoUseCaseException::class)
fun PubSponsoredTeaserVideoResponse.toUiModel(): SponsoredTeaserVideo? =
    teaserVideoButtonTitle.takeUnless { it.isNullOrBlank() }?.let { teasVideoButtonTitle ->
        sponsoredCampaignId.takeUnless { it.isNullOrBlank() }?.let { campaignId ->
            SponsoredTeaserVideo(teasVideoButtonTitle, campaignId)
        } ?: throw GetSponsoredTeaserVideoUseCaseException("PubSponsoredTeaserVideoResponse.sponsoredCampaignId is not valid")
    } ?: throw GetSponsoredTeaserVideoUseCaseException("PubSponsoredTeaserVideoResponse.teaserVideoButtonTitle is not valid")
