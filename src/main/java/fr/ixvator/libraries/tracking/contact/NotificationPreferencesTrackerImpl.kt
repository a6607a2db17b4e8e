/*
 * Reports user actions on the notification preferences screen to a DomainTagger. Each tracking
 * method picks one action string from the companion constants and wraps it in a
 * NotificationPreferencesLoad, which also carries the page type, page version and page name. The
 * load is then sent at once. Toggle methods choose the on or off action from the new checked
 * state, while the others send a fixed action. No state is kept between calls.
 */
package fr.ixvator.libraries.tracking.contact

import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class NotificationPreferencesTrackerImpl @Inject constructor(
    private val tagger: DomainTagger
) : NotificationPreferencesTracker {

    /**
     * Payload for one event: pageType is the contact event name and pageVersion is fixed at "0",
     * while the action and any extra fields are set in init. Because it is open and nested rather
     * than inner, it holds no reference to the tracker.
     */
    open class NotificationPreferencesLoad(
        action: String,
        additionalData: Map<String, String?>? = null
    ) : LegacyDomainTrackingLoad(
        pageType = NOTIFICATION_PREFS_EVENT_NAME,
        pageVersion = "0"
    ) {
        init {
            put(NOTIFICATION_PREFS_KEY_PAGE_NAME, NOTIFICATION_PREFS_PAGE_NAME)
            put(NOTIFICATION_PREFS_KEY_ACTION, action)
            // Extra fields are merged after page_name and action, and a null additionalData adds
            // nothing. No method in this class passes additionalData, so it stays null here.
            additionalData?.toMapNonNullValues()?.let(::putAll)
        }
    }

    override fun trackMainDisplay() {
        val gaData = NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_DISPLAY_MAIN)
        tagger.send(gaData)
    }

    override fun trackPushMessageCheckedChange(isChecked: Boolean) {
        // The checked state after the change selects the action: true sends push_messages_on and
        // false sends push_messages_off, each as one event.
        val gaData = when {
            isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_MESSAGING_ON)
            !isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_MESSAGING_OFF)
            else -> null
        }
        gaData?.let(tagger::send)
    }

    override fun trackPushCrmCheckedChange(isChecked: Boolean) {
        val gaData = when {
            isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_CRM_ON)
            !isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_CRM_OFF)
            else -> null
        }
        gaData?.let(tagger::send)
    }

    override fun trackPushAcceptedAdCheckedChange(isChecked: Boolean) {
        // The accepted-ad toggle maps to the push_ad_online_on and push_ad_online_off strings, so
        // the tracked action names differ from the method name.
        val gaData = when {
            isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_ACCEPTED_AD_ON)
            !isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_ACCEPTED_AD_OFF)
            else -> null
        }
        gaData?.let(tagger::send)
    }

    override fun trackPushProlongCheckedChange(isChecked: Boolean) {
        // Likewise, the prolong toggle is reported as push_ad_expired_on or push_ad_expired_off.
        val gaData = when {
            isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_PROLONG_ON)
            !isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_PROLONG_OFF)
            else -> null
        }
        gaData?.let(tagger::send)
    }

    /**
     * A click with no state, so it always sends the same push_saved_search action.
     */
    override fun trackPushSavedSearchClick() {
        val gaData = NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_PUSH_SAVED_SEARCH)
        tagger.send(gaData)
    }

    override fun trackMailMessageCheckedChange(isChecked: Boolean) {
        val gaData = when {
            isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_MAIL_MESSAGING_ON)
            !isChecked -> NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_MAIL_MESSAGING_OFF)
            else -> null
        }
        gaData?.let(tagger::send)
    }

    /**
     * The three SolbeNia methods send re_optin_display, re_optin_close and re_optin_redirect
     * respectively, each as a fixed action with no arguments.
     */
    override fun trackSolbeNiaDisplayed() {
        val gaData = NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_DISPLAYED)
        tagger.send(gaData)
    }

    override fun trackSolbeNiaDeny() {
        val gaData = NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_CLOSE)
        tagger.send(gaData)
    }

    override fun trackSolbeNiaRedirectToSettings() {
        val gaData = NotificationPreferencesLoad(NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_REDIRECT)
        tagger.send(gaData)
    }

    /**
     * Public constants: page_name and action are the payload keys, notification_preferences is the
     * page name, contact is the page type, and the remaining values are the action strings sent by
     * the methods above.
     */
    companion object {
        const val NOTIFICATION_PREFS_KEY_PAGE_NAME = "page_name"
        const val NOTIFICATION_PREFS_KEY_ACTION = "action"
        const val NOTIFICATION_PREFS_PAGE_NAME = "notification_preferences"
        const val NOTIFICATION_PREFS_EVENT_NAME = "contact"
        const val NOTIFICATION_PREFS_ACTION_DISPLAY_MAIN = "main_view"
        const val NOTIFICATION_PREFS_ACTION_PUSH_MESSAGING_ON = "push_messages_on"
        const val NOTIFICATION_PREFS_ACTION_PUSH_MESSAGING_OFF = "push_messages_off"
        const val NOTIFICATION_PREFS_ACTION_PUSH_CRM_ON = "push_crm_on"
        const val NOTIFICATION_PREFS_ACTION_PUSH_CRM_OFF = "push_crm_off"
        const val NOTIFICATION_PREFS_ACTION_PUSH_ACCEPTED_AD_ON = "push_ad_online_on"
        const val NOTIFICATION_PREFS_ACTION_PUSH_ACCEPTED_AD_OFF = "push_ad_online_off"
        const val NOTIFICATION_PREFS_ACTION_PUSH_PROLONG_ON = "push_ad_expired_on"
        const val NOTIFICATION_PREFS_ACTION_PUSH_PROLONG_OFF = "push_ad_expired_off"
        const val NOTIFICATION_PREFS_ACTION_PUSH_SAVED_SEARCH = "push_saved_search"
        const val NOTIFICATION_PREFS_ACTION_MAIL_MESSAGING_ON = "email_messages_on"
        const val NOTIFICATION_PREFS_ACTION_MAIL_MESSAGING_OFF = "email_messages_off"
        const val NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_DISPLAYED = "re_optin_display"
        const val NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_CLOSE = "re_optin_close"
        const val NOTIFICATION_PREFS_ACTION_NOTIFICATION_OPTIN_REDIRECT = "re_optin_redirect"
    }
}
