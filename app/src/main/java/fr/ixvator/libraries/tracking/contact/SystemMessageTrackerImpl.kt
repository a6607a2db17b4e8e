/*
 * Sends one messaging page-load event when a system message is clicked. Its datalayer is built
 * from the call's arguments, fixed project and page names, and category fields fetched through
 * TrackingCategoryUseCase. All of this work happens inside a coroutine started on the injected
 * scope.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SystemMessageTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
    @Dispatcher(type = Dispatcher.Type.Unconfined) private val scope: CoroutineScope
) : SystemMessageTracker {

    override fun trackSystemMessageClick(
        messageType: String,
        adId: String?,
        categoryId: String?,
        adPosterUserId: String?
    ) {
        // The caller gets nothing back; sendPageLoad and the category lookup both run inside the
        // coroutine launched on the injected scope.
        scope.launch {
            domainTracker.sendPageLoad(
                planJourneyStepId = PLAN_JOURNEY_SYSTEM_MESSAGE_CLICK,
                eventName = EVENT_NAME,
                datalayer = buildMap {
                    put(KEY_PROJECT_NAME, PROJECT_NAME)
                    put(KEY_PAGE_NAME, PAGE_NAME)
                    // Ids arrive as strings and are sent as numbers: "123" becomes 123, while null
                    // or a non-numeric value such as "abc" becomes null.
                    put(KEY_AD_POSTER_ID, adPosterUserId?.toLongOrNull())
                    put("step_name", null)
                    put("action", messageType)
                    put("action_value", messageType)
                    put(KEY_AD_LISTID, adId?.toLongOrNull())
                    // Without a category the four category keys are still sent, each as null.
                    // Otherwise the use case's map is merged in, replacing any same-named key put
                    // above.
                    if (categoryId == null) {
                        put("cat_id", null)
                        put("category", null)
                        put("sub_category", null)
                        put("subcat_id", null)
                    } else {
                        putAll(trackingCategoryUseCase.getCategoryDatalayerById(categoryId))
                    }
                }
            )
        }
    }

    private companion object {
        const val EVENT_NAME = "messaging"

        const val PLAN_JOURNEY_SYSTEM_MESSAGE_CLICK = "messaging-system_message-click_dynamic_system_messages"

        const val PROJECT_NAME = "messaging_conversation"
        const val PAGE_NAME = "messaging_conversation"
        const val KEY_PROJECT_NAME = "project_name"
        const val KEY_PAGE_NAME = "page_name"
        const val KEY_AD_POSTER_ID = "ad_poster_id"
        const val KEY_AD_LISTID = "ad_listid"
    }
}
