/*
 * Converts a raw error body into a PubPelveViaResponseError by searching it for the messages of
 * known SponsoredResponseErrorModel entries.
 */
package fr.ixvator.repositories.pubsponsoredform.entities

import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredResponseErrorModel

// Picks the first known error model whose message appears in the raw error body.
internal fun String.toPubPelveViaResponseError(): PubPelveViaResponseError {
    // Branch order sets the priority because the when stops at the first message found. If a body
    // holds two known messages, the one listed higher wins: a body containing both the
    // CAMPAIGN_HAS_ENDED and CAMPAIGN_NOT_FOUND messages maps to CAMPAIGN_HAS_ENDED. Matching is
    // case-sensitive, since contains is called without ignoreCase.
    val errorType = when {
        contains(SponsoredResponseErrorModel.CAMPAIGN_HAS_ENDED.message) -> SponsoredResponseErrorModel.CAMPAIGN_HAS_ENDED
        contains(SponsoredResponseErrorModel.CAMPAIGN_ID_NOT_FOUND.message) -> SponsoredResponseErrorModel.CAMPAIGN_ID_NOT_FOUND
        contains(SponsoredResponseErrorModel.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.CAMPAIGN_NOT_STARTED.message) -> SponsoredResponseErrorModel.CAMPAIGN_NOT_STARTED
        contains(SponsoredResponseErrorModel.DATA_REQUIRED_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.DATA_REQUIRED_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.INVALID_CAMPAIGN_ID.message) -> SponsoredResponseErrorModel.INVALID_CAMPAIGN_ID
        contains(SponsoredResponseErrorModel.INVALID_FIRST_NAME_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.INVALID_FIRST_NAME_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.INVALID_LAST_NAME_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.INVALID_LAST_NAME_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.INVALID_PHONE_NUMBER_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.INVALID_PHONE_NUMBER_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.INVALID_REQUEST_BODY.message) -> SponsoredResponseErrorModel.INVALID_REQUEST_BODY
        contains(SponsoredResponseErrorModel.INVALID_USER_EMAIL_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.INVALID_USER_EMAIL_FOR_USER_DATA
        contains(SponsoredResponseErrorModel.USER_EMAIL_REQUIRED_FOR_USER_DATA.message) -> SponsoredResponseErrorModel.USER_EMAIL_REQUIRED_FOR_USER_DATA
        // CAMPAIGN_NOT_FOUND is tested only after every CAMPAIGN_ID_* entry, so a body that
        // matches one of those never reaches this branch.
        contains(SponsoredResponseErrorModel.CAMPAIGN_NOT_FOUND.message) -> SponsoredResponseErrorModel.CAMPAIGN_NOT_FOUND
        contains(SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS.message) -> SponsoredResponseErrorModel.USER_DATA_ALREADY_EXISTS
        contains(SponsoredResponseErrorModel.INTERNAL_SERVER_ERROR.message) -> SponsoredResponseErrorModel.INTERNAL_SERVER_ERROR
        // This explicit GENERIC_ERROR check gives the same result as the else branch. Any body
        // that matches no known message therefore still yields GENERIC_ERROR instead of failing.
        contains(SponsoredResponseErrorModel.GENERIC_ERROR.message) -> SponsoredResponseErrorModel.GENERIC_ERROR
        else -> SponsoredResponseErrorModel.GENERIC_ERROR
    }
    return PubPelveViaResponseError(errorType)
}
