/*
 * Routes values from the fragment's flows to UI effects, with the handler fixed by the mode given
 * at construction. Mode 1 applies a Boolean to the enabled state of each button the fragment
 * holds. Mode 2 turns a response into a string resource and shows it in a snackbar whose severity
 * follows the response's success or error. Other modes react to navigation events. The error
 * mapping gives one shared message to several user-data validation codes.
 */
package pelvevia

import actions.SnackbarAction
import android.widget.LinearLayout
import app.screen.BannerDuration
import app.screen.BannerSeverity
import browser.UrlOpener
import app.content.blocks.CampaignErrorCode
import fr.ixvator.design.snackbar.DesignSnackbar
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.usecases.pubsponsoredform.entities.PubPelveViaResponseModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the fragment's flows. [mode] selects the handler:
 * 0 populate, 1 setButtonsState, 2 displayResponseMessage, anything else openUrl.
 */
internal class PelveViaEventCollector(
    private val fragment: SponsoredSectionFormFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Each value is cast to the type its mode expects, so a collector given the wrong mode for a
     * flow throws ClassCastException on its first non-matching value.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> value as ValraRenSectionModel.XML.Form?
            1 -> {
                value as Boolean
                val buttons = fragment.buttons
                // When the fragment holds no buttons, this value is dropped and not stored for
                // later.
                if (buttons != null) {
                    val iterator = buttons.iterator()
                    while (iterator.hasNext()) {
                        iterator.next().isEnabled = value
                    }
                }
            }
            2 -> displayResponseMessage(value as PubPelveViaResponseModel)
            else -> {
                // The nullable cast lets a null pass without error, and only a non-null event
                // opens a URL.
                val event = value as NavigationEvent?
                if (event is NavigationEvent) {
                    UrlOpener.openUrl(fragment.requireContext(), null)
                }
            }
        }
    }

    /**
     * The fragment's binding is required: if it is null, requireNotNull throws, so this must only
     * run while the fragment's view exists.
     */
    private fun displayResponseMessage(response: PubPelveViaResponseModel) {
        val container = requireNotNull(fragment.binding).container as LinearLayout
        val message = fragment.getString(responseMessageRes(response))
        // This when has no else branch, so a new response subtype will not compile until it is
        // handled here.
        val severity = when (response) {
            is PubPelveViaResponseModel.Error -> BannerSeverity.ERROR
            PubPelveViaResponseModel.Success -> BannerSeverity.VALIDATION
        }
        DesignSnackbar(
            view = container,
            message = message,
            icon = 2131232419,
            duration = BannerDuration.FAST,
            severity = severity,
            onActionClick = SnackbarAction(24, response, fragment),
        ).show(null)
    }

    /**
     * Null maps to the same resource as GENERIC_ERROR, so a missing response still yields a
     * message.
     */
    private fun responseMessageRes(response: PubPelveViaResponseModel?): Int =
        when (response) {
            is PubPelveViaResponseModel.Error -> when (response.errorCode) {
                CampaignErrorCode.CAMPAIGN_HAS_ENDED -> 2132090761
                CampaignErrorCode.CAMPAIGN_ID_NOT_FOUND -> 2132090762
                CampaignErrorCode.CAMPAIGN_ID_REQUIRED_FOR_USER_DATA -> 2132090763
                CampaignErrorCode.CAMPAIGN_NOT_STARTED -> 2132090765
                // For example, an Error with INVALID_PHONE_NUMBER_FOR_USER_DATA and one with
                // DATA_REQUIRED_FOR_USER_DATA resolve to the same resource.
                CampaignErrorCode.DATA_REQUIRED_FOR_USER_DATA,
                CampaignErrorCode.INVALID_FIRST_NAME_FOR_USER_DATA,
                CampaignErrorCode.INVALID_LAST_NAME_FOR_USER_DATA,
                CampaignErrorCode.INVALID_PHONE_NUMBER_FOR_USER_DATA -> 2132090766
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
            null -> 2132090768
        }
}
