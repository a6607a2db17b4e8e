/*
 * Sends one analytics notification event for each messaging notification step: received, opened,
 * dismissed or replied to directly. Each method builds an immutable datalayer map and calls
 * DomainTracker.sendNotificationEvent directly, with no coroutine, using a journey step id made
 * from the prefix and the action name. The private companion object redefines PROJECT_NAME,
 * PAGE_NAME, EVENT_NAME, KEY_PROJECT_NAME and JOURNEY_ID_PREFIX under the same names as
 * package-level constants. Inside the class the companion values win, so these events report
 * "messaging_notification" rather than the conversation values. The public constants after the
 * class repeat the same keys, actions and full journey step ids.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class MessagingNotificationTrackerImpl @Inject constructor(
    private val domainTracker: DomainTracker
) : MessagingNotificationTracker {
    override fun trackNotificationDismissed(adId: String?) {
        // The journey id resolves to "messaging-messaging_notification-notification_dismissed",
        // the same string as PLAN_JOURNEY_STEP_NOTIFICATION_DISMISSED.
        domainTracker.sendNotificationEvent(
            planJourneyStepId = "$JOURNEY_ID_PREFIX-notification_dismissed",
            eventName = EVENT_NAME,
            datalayer = datalayer(ACTION_NOTIFICATION_DISMISSED, adId)
        )
    }

    override fun trackNotificationOpened(adId: String?) {
        domainTracker.sendNotificationEvent(
            planJourneyStepId = "$JOURNEY_ID_PREFIX-notification_opened",
            eventName = EVENT_NAME,
            datalayer = datalayer(ACTION_NOTIFICATION_OPENED, adId)
        )
    }

    override fun trackNotificationReceived(adId: String?) {
        domainTracker.sendNotificationEvent(
            planJourneyStepId = "$JOURNEY_ID_PREFIX-notification_received",
            eventName = EVENT_NAME,
            datalayer = datalayer(ACTION_NOTIFICATION_RECEIVED, adId)
        )
    }

    override fun trackNotificationDirectReply(adId: String?) {
        domainTracker.sendNotificationEvent(
            planJourneyStepId = "$JOURNEY_ID_PREFIX-notification_direct_reply",
            eventName = EVENT_NAME,
            datalayer = datalayer(ACTION_NOTIFICATION_DIRECT_REPLY, adId)
        )
    }

    /**
     * KEY_ACTION, KEY_ACTION_VALUE, KEY_STEP_NAME, KEY_PAGE_NAME and KEY_AD_LIST_ID come from the
     * package-level constants, while PROJECT_NAME and PAGE_NAME come from the companion. A null or
     * non-numeric adId gives a null ad_listid.
     */
    private fun datalayer(action: String, adId: String?) = mapOf<String, Any?>(
        KEY_PROJECT_NAME to PROJECT_NAME,
        KEY_ACTION to action,
        KEY_ACTION_VALUE to null,
        KEY_STEP_NAME to null,
        KEY_PAGE_NAME to PAGE_NAME,
        KEY_AD_LIST_ID to adId?.toLongOrNull()
    )

    private companion object {
        // Static values
        private const val PROJECT_NAME = "messaging_notification"
        private const val PAGE_NAME = "messaging_notification"

        private const val EVENT_NAME = "messaging"

        // Keys
        private const val KEY_PROJECT_NAME = "project_name"

        // Actions
        private const val ACTION_NOTIFICATION_DISMISSED = "notification_dismissed"
        private const val ACTION_NOTIFICATION_OPENED = "notification_opened"
        private const val ACTION_NOTIFICATION_RECEIVED = "notification_received"
        private const val ACTION_NOTIFICATION_DIRECT_REPLY = "notification_direct_reply"

        // Journey id keys
        const val JOURNEY_ID_PREFIX = "messaging-$PROJECT_NAME"
    }
}

const val PROJECT_NAME_KEY = "project_name"
const val PAGE_NAME_KEY = "page_name"
const val STEP_NAME_KEY = "step_name"
const val AD_LISTID_KEY = "ad_listid"
const val ACTION_KEY = "action"
const val ACTION_VALUE_KEY = "action_value"

const val ACTION_NOTIFICATION_RECEIVED = "notification_received"
const val ACTION_NOTIFICATION_OPENED = "notification_opened"
const val ACTION_NOTIFICATION_DIRECT_REPLY = "notification_direct_reply"
const val ACTION_NOTIFICATION_DISMISSED = "notification_dismissed"

const val PLAN_JOURNEY_STEP_NOTIFICATION_RECEIVED =
    "messaging-messaging_notification-notification_received"
const val PLAN_JOURNEY_STEP_NOTIFICATION_OPENED =
    "messaging-messaging_notification-notification_opened"
const val PLAN_JOURNEY_STEP_NOTIFICATION_DIRECT_REPLY =
    "messaging-messaging_notification-notification_direct_reply"
const val PLAN_JOURNEY_STEP_NOTIFICATION_DISMISSED =
    "messaging-messaging_notification-notification_dismissed"
