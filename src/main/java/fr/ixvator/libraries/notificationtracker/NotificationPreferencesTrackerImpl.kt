/*
 * Reports each notification-preference toggle as one click event on the DomainTracker. Each track
 * method picks a base step and usually decorates it by channel through buildStepName before
 * handing it to sendClick. sendClick then derives both the journey step id and the on/off action
 * value from that same step name. The two CRM methods without a channel parameter send their step
 * name unchanged.
 */
package fr.ixvator.libraries.notificationtracker

import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Email
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Push
import fr.ixvator.libraries.tracking.contact.NotificationPreferencesTracker.Companion.NotificationPreferenceTrackingType.Web
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

internal class NotificationPreferencesTrackerImpl @Inject constructor(
    private val tracker: DomainTracker
) : NotificationPreferencesTracker {

    override fun trackMessagesCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        // With type Push the step name becomes "push_messages_app".
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_MESSAGES_STEP), isChecked)
    }

    override fun trackAdBookmarkedCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_AD_BOOKMARKED_STEP), isChecked)
    }

    override fun trackAdOnlineCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_AD_ONLINE_STEP), isChecked)
    }

    override fun trackAdExpiredCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_AD_EXPIRED_STEP), isChecked)
    }

    /**
     * No channel parameter, so the step name is "crm_all" with no prefix or suffix.
     */
    override fun trackCrmAllCheckedChange(isChecked: Boolean) {
        sendClick(NOTIFICATION_PREFERENCES_CRM_ALL_STEP, isChecked)
    }

    override fun trackCrmNewsletterCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_CRM_NEWSLETTER_STEP), isChecked)
    }

    override fun trackCrmTriggerCheckedChange(
        isChecked: Boolean,
        type: NotificationPreferenceTrackingType
    ) {
        sendClick(buildStepName(type, NOTIFICATION_PREFERENCES_CRM_TRIGGER_STEP), isChecked)
    }

    /**
     * Sent unchanged; the constant itself begins with email_.
     */
    override fun trackCrmPartnerCheckedChange(isChecked: Boolean) {
        sendClick(NOTIFICATION_PREFERENCES_CRM_PARTNER_STEP, isChecked)
    }

    /**
     * Example: stepName "email_ad_online" with isChecked true sends promote
     * "data_disco-notification_preferences-email_ad_online", action "event_cta", action_value
     * "email_ad_online_on" and project_name "notification_preferences".
     */
    fun sendClick(stepName: String, isChecked: Boolean) {
        tracker.sendClick(
            promote = buildPlanJourneyStepId(stepName),
            eventName = NOTIFICATION_PREFERENCES_EVENT_NAME,
            attachments = mapOf(
                PROJECT_NAME_KEY to NOTIFICATION_PREFERENCES_PROJECT_NAME,
                "step_name" to stepName,
                "action" to NOTIFICATION_PREFERENCES_ACTION_KEY,
                "action_value" to buildActionValue(stepName, isChecked)
            )
        )
    }

    /**
     * Prefix, project name and step name joined by hyphens; the step name itself may contain
     * underscores.
     */
    fun buildPlanJourneyStepId(stepName: String): String =
        "$NOTIFICATION_PREFERENCES_STEP_ID_PREFIX-$NOTIFICATION_PREFERENCES_PROJECT_NAME-$stepName"

    /**
     * Only the suffix depends on isChecked; the step name is kept whole.
     */
    fun buildActionValue(stepName: String, isChecked: Boolean): String =
        if (isChecked) "${stepName}$NOTIFICATION_CHECK_ON_SUFFIX" else "${stepName}$NOTIFICATION_CHECK_OFF_SUFFIX"

    /**
     * The when is used as an expression without else, so it must cover every type and a new type
     * needs its own branch here.
     */
    fun buildStepName(type: NotificationPreferenceTrackingType, stepValue: String): String =
        when (type) {
            Email -> "$NOTIFICATION_PREFERENCES_MAIL_PREFIX$stepValue"
            // Push and Web share the push_ prefix and differ only by suffix: "ad_expired" becomes
            // "push_ad_expired_app" or "push_ad_expired_web".
            Push -> "$NOTIFICATION_PREFERENCES_PUSH_PREFIX$stepValue$NOTIFICATION_PREFERENCES_APP_SUFFIX"
            Web -> "$NOTIFICATION_PREFERENCES_PUSH_PREFIX$stepValue$NOTIFICATION_PREFERENCES_WEB_SUFFIX"
        }
}
