/*
 * Defines the closed set of notification tracking events; each one supplies a step name, a journey
 * step name, an action and an optional action value, all built from the module's string constants.
 * Display events use the display action with no value, while clicks and the list error use the
 * event impression action with a specific value. Only the campaign click builds its strings at
 * construction.
 */
package fr.ixvator.libraries.notificationtracker

sealed interface TrackingAction {
    val stepName: String
    val journeyStepName: String
    val action: String
    val actionValue: String?

    data object DisplayNotificationList : TrackingAction {
        override val stepName: String = STEP_DISPLAY_NOTIFICATION_LIST
        override val journeyStepName: String = STEP_DISPLAY_NOTIFICATION_LIST
        override val action: String = ACTION_DISPLAY
        // Typed as Nothing? so this variant can only ever carry null; the same holds for the other
        // display variants.
        override val actionValue: Nothing? = null
    }

    data object DisplayNotificationListError : TrackingAction {
        override val stepName: String = STEP_DISPLAY_NOTIFICATION_LIST_ERROR
        override val journeyStepName: String = STEP_DISPLAY_NOTIFICATION_LIST_ERROR
        override val action: String = ACTION_EVENT_IMPRESSION
        override val actionValue: String = ACTION_VALUE_ERROR_DISPLAY
    }

    data object DisplayBellNotificationList : TrackingAction {
        override val stepName: String = STEP_DISPLAY_BELL_NOTIFICATION_LIST
        override val journeyStepName: String = STEP_DISPLAY_BELL_NOTIFICATION_LIST
        override val action: String = ACTION_DISPLAY
        override val actionValue: Nothing? = null
    }

    data object BellNotificationClick : TrackingAction {
        override val stepName: String = STEP_BELL_NOTIFICATION_CLICK
        override val journeyStepName: String = STEP_BELL_NOTIFICATION_CLICK
        override val action: String = ACTION_EVENT_IMPRESSION
        override val actionValue: String = ACTION_VALUE_BELL_CLICKED
    }

    data object DisplayNotificationTab : TrackingAction {
        override val stepName: String = STEP_DISPLAY_NOTIFICATION_TAB
        override val journeyStepName: String = STEP_DISPLAY_NOTIFICATION_TAB
        override val action: String = ACTION_DISPLAY
        override val actionValue: Nothing? = null
    }

    data object NotificationClick : TrackingAction {
        override val stepName: String = STEP_NOTIFICATION_CLICK
        override val journeyStepName: String = STEP_NOTIFICATION_CLICK
        override val action: String = ACTION_EVENT_IMPRESSION
        override val actionValue: String = ACTION_VALUE_OPEN_NOTIFICATION
    }

    /**
     * The only variant that takes data, so equality depends on the campaign string.
     */
    data class NotificationClickCampaign(
        val campaign: String
    ) : TrackingAction {
        /**
         * For example, campaign "promo" gives the step name "notification_click_promo" and the
         * action value "click_promo". Neither value is checked, so an empty campaign leaves a
         * trailing underscore.
         */
        override val stepName: String = "${STEP_NOTIFICATION_CLICK}_$campaign"
        /**
         * This stays fixed for every campaign, so all campaign clicks share one journey step while
         * the step name tells them apart.
         */
        override val journeyStepName: String = STEP_NOTIFICATION_CLICK_CAMPAIGN
        override val action: String = ACTION_EVENT_IMPRESSION
        override val actionValue: String = "${ACTION_VALUE_CLICK_PREFIX}_$campaign"
    }
}
