/*
 * Turns a form submission response into a string resource ID, which PelveViaEventCollector passes
 * to getString for the snackbar text. An error response is mapped by its CampaignErrorCode, a
 * success gets its own ID, and a null response falls back to the same ID as GENERIC_ERROR. The
 * mapper reads nothing but its argument, so the same response always yields the same ID.
 */
package pelvevia

import app.content.blocks.CampaignErrorCode
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel

class PubPelveViaMessageMapper {
    var lastMessageId: Int = 0

    var lastErrorId: Int = 0

    /**
     * The outer and inner when are expressions with no else branch, so every CampaignErrorCode
     * needs an arm here, and a new code without one stops compiling.
     */
    fun messageResIdOf(result: PubPelveViaResponseModel?): Int = when (result) {
        is PubPelveViaResponseModel.Error -> when (result.errorMessage) {
            CampaignErrorCode.CAMPAIGN_HAS_ENDED -> 2132090761

            CampaignErrorCode.CAMPAIGN_ID_NOT_FOUND -> 2132090762

            CampaignErrorCode.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA -> 2132090763

            CampaignErrorCode.CAMPAIGN_NOT_STARTED -> 2132090765

            // These four user-data validation codes all return 2132090766, so the user sees the
            // same message whichever field failed.
            CampaignErrorCode.DATA_REQUIRED_FOR_USER_DATA,
            CampaignErrorCode.INVALID_FIRST_NAME_FOR_USER_DATA,
            CampaignErrorCode.INVALID_LAST_NAME_FOR_USER_DATA,
            CampaignErrorCode.INVALID_PHONE_NUMBER_FOR_USER_DATA,
            -> 2132090766

            CampaignErrorCode.INVALID_CAMPAIGN_ID -> 2132090770

            CampaignErrorCode.INVALID_REQUEST_BODY -> 2132090771

            CampaignErrorCode.INVALID_USER_EMAIL_FOR_USER_DATA -> 2132090772

            CampaignErrorCode.USER_EMAIL_REQUIRED_FOR_USER_DATA -> 2132090774

            CampaignErrorCode.CAMPAIGN_NOT_FOUND -> 2132090764

            CampaignErrorCode.USER_DATA_ALREADY_EXISTS -> 2132090773

            CampaignErrorCode.INTERNAL_SERVER_ERROR -> 2132090769

            CampaignErrorCode.GENERIC_ERROR -> 2132090768
        }

        PubPelveViaResponseModel.Success -> 2132090767

        // A null response gets 2132090768, the ID also used for GENERIC_ERROR.
        null -> 2132090768
    }
}
