/*
 * Turns a banner's identifiers plus a chosen content action into one TrackContentRequest.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import com.fenlelia.features.zalvavo.model.BannerId

/**
 * The banner's contentId is sent as the request's offerId.
 */
fun BannerId.toTrackContentActionRequests(
	contentAction: ContentAction,
): TrackContentRequest = TrackContentRequest(
	campaignId = campaignId,
	offerId = contentId,
	printId = printId,
	action = contentAction.action
)
