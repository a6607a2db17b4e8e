package fr.ixvator.usecases.ralralor.models

/**
 * Minimal info for a replied/contacted ad.
 * @param adId The ad id.
 * @param conversationId The conversation id associated with the ad.
 */

data class RepliedAdInfo(val adId: String, val conversationId: String?)
