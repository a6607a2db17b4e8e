/*
 * Carries the id of the ad to edit as an AdActionRequest.
 */
package ad.options2

data class EditRequest(val adId: String) : AdActionRequest
