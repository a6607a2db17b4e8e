/*
 * Turns user actions in a messaging conversation into analytics page-load events. Each public
 * method passes a fixed action string, the ad id and the category id to track. track launches a
 * coroutine on the injected scope, builds a base map with datalayer, adds the category fields and
 * hands the result to DomainTracker.sendPageLoad. The only state is the three injected
 * collaborators, so calls are independent and may come in any order.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class MessagingConversationTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
    @Dispatcher(type = Dispatcher.Type.Unconfined) private val scope: CoroutineScope
) : MessagingConversationTracker {
    /**
     * Each override differs only in the action constant it passes; null ids are handled in track.
     */
    override fun trackConversationLoad(adId: String?, categoryId: String?) {
        track(CONVERSATION, adId, categoryId)
    }

    override fun trackConversationLoadFail(adId: String?, categoryId: String?) {
        track(CONVERSATION_FAILED, adId, categoryId)
    }

    override fun trackPseudonymClick(adId: String?, categoryId: String?) {
        track(PSEUDONYM, adId, categoryId)
    }

    override fun trackAdInfoClick(adId: String?, categoryId: String?) {
        track(AD_INFO, adId, categoryId)
    }

    override fun trackBlockUserFromConversation(adId: String?, categoryId: String?) {
        track(BLOCK_USER, adId, categoryId)
    }

    override fun trackUnblockUserFromConversation(adId: String?, categoryId: String?) {
        track(UNBLOCK_USER, adId, categoryId)
    }

    override fun trackDeleteFromConversation(adId: String?, categoryId: String?) {
        track(DELETE_SINGLE, adId, categoryId)
    }

    override fun trackDisplayRenewal(adId: String?, categoryId: String?) {
        track(DISPLAY_RENEWAL, adId, categoryId)
    }

    override fun trackActivateRenewal(adId: String?, categoryId: String?) {
        track(ACTIVATE_RENEWAL, adId, categoryId)
    }

    override fun trackRefuseRenewal(adId: String?, categoryId: String?) {
        track(REFUSE_RENEWAL, adId, categoryId)
    }

    override fun trackUploadAttachmentSuccess(adId: String?, categoryId: String?) {
        track(ATTACHMENT_SUCCESS, adId, categoryId)
    }

    override fun trackUploadAttachmentFailed(adId: String?, categoryId: String?) {
        track(ATTACHMENT_FAILED, adId, categoryId)
    }

    override fun trackUploadMultiAttachmentSuccess(adId: String?, categoryId: String?) {
        track(MULTI_ATTACHMENT_SUCCESS, adId, categoryId)
    }

    override fun trackMessageSendSuccess(adId: String?, categoryId: String?) {
        track(SENT_MESSAGE, adId, categoryId)
    }

    override fun trackMessageSendFail(adId: String?, categoryId: String?) {
        track(SENT_MESSAGE_FAILED, adId, categoryId)
    }

    /**
     * Passes null as the category, so the event carries the four category keys set to null.
     */
    override fun trackCustomerServiceConversationLoad(conversationId: String?, adId: String?) {
        track(CUSTOMER_SERVICE_CONVERSATION, adId, null)
    }

    /**
     * Returns the launched Job, which the overrides ignore; the work runs in the injected scope,
     * so an exception from the category lookup or the tracker goes to that scope rather than to
     * the caller.
     */
    private fun track(
        action: String,
        adId: String?,
        categoryId: String?
    ): Job = scope.launch {
        // A null or non-numeric adId gives a null ad_listid, e.g. "123" gives 123L and "abc" gives
        // null.
        val datalayer = this@MessagingConversationTrackerImpl.datalayer(action, adId?.toLongOrNull())

        // Without a category the four category keys are still written as null, so the event always
        // lists them.
        if (categoryId == null) {
            datalayer["cat_id"] = null
            datalayer["category"] = null
            datalayer["sub_category"] = null
            datalayer["subcat_id"] = null
        } else {
            datalayer.putAll(trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(categoryId))
        }

        // The journey step id joins the prefix and the action, e.g. SENT_MESSAGE gives
        // "messaging-messaging_conversation-sent_message".
        domainTracker.sendPageLoad("$JOURNEY_ID_PREFIX-$action", EVENT_NAME, datalayer)
    }

    /**
     * Mutable so that track can add the category keys afterwards; step_name and action_value are
     * always null here.
     */
    private fun datalayer(
        action: String,
        adListId: Long?
    ) = mutableMapOf<String, Any?>(
        KEY_PROJECT_NAME to PROJECT_NAME,
        KEY_STEP_NAME to null,
        KEY_PAGE_NAME to PAGE_NAME,
        KEY_ACTION to action,
        KEY_ACTION_VALUE to null,
        KEY_AD_LIST_ID to adListId
    )
}
