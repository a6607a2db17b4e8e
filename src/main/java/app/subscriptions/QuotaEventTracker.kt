/*
 * Sends analytics events for the quota consumption home module and the pro contact page calls
 * list. Each method fetches the current user, then passes an event name, a screen name and a
 * parameter map to the tracking manager. Clicks go through trackNavigation, and displays and
 * impressions go through trackCustomEvent. The four quota methods build the same seven-key map
 * inline from companion constants. The two calls methods use buildEventParams, whose map has a
 * different key set. All methods suspend because fetching the user does.
 */
package app.subscriptions

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.usecases.user.GetUserUseCase

class QuotaEventTracker(
    private val tracker: UserTrackingManager,
    private val getUser: GetUserUseCase
) {
    /**
     * Action and action value are both event_cta, and ad_poster_type is part when the user isPart,
     * pro otherwise.
     */
    suspend fun trackCtaClick() {
        val user = getUser.invoke()
        tracker.trackNavigation(
            screenName = QUOTA_CONSO,
            eventName = EVENT_CTA_CLICK,
            params = mapOf(
                KEY_PROJECT_NAME to MODULE_CONSO_QUOTA,
                KEY_STEP_NAME to HOME_ESPACE_PRO,
                KEY_ACTIVITY_SECTOR to user.proActivitySector.id.toString(),
                KEY_ACTION to VAL_EVENT_CTA,
                KEY_ACTION_VALUE to VAL_EVENT_CTA,
                KEY_AD_POSTER_TYPE to if (user.isPart) VAL_POSTER_TYPE_PART else VAL_POSTER_TYPE_PRO,
                KEY_ENTRY_POINT to VAL_ENTRY_POINT_HOME
            )
        )
    }

    /**
     * Same parameters as the click, but sent as a custom event with action display; only the event
     * name separates it from trackHomeDisplay.
     */
    suspend fun trackConsoDisplayPage() {
        val user = getUser.invoke()
        tracker.trackCustomEvent(
            eventName = EVENT_QUOTA_CONSO_DISPLAY_PAGE_CONSO,
            screenName = QUOTA_CONSO,
            params = mapOf(
                KEY_PROJECT_NAME to MODULE_CONSO_QUOTA,
                KEY_STEP_NAME to HOME_ESPACE_PRO,
                KEY_ACTIVITY_SECTOR to user.proActivitySector.id.toString(),
                KEY_ACTION to VAL_DISPLAY,
                KEY_ACTION_VALUE to VAL_DISPLAY,
                KEY_AD_POSTER_TYPE to if (user.isPart) VAL_POSTER_TYPE_PART else VAL_POSTER_TYPE_PRO,
                KEY_ENTRY_POINT to VAL_ENTRY_POINT_HOME
            )
        )
    }

    suspend fun trackHomeDisplay() {
        val user = getUser.invoke()
        tracker.trackCustomEvent(
            eventName = EVENT_QUOTA_CONSO_DISPLAY_HOME,
            screenName = QUOTA_CONSO,
            params = mapOf(
                KEY_PROJECT_NAME to MODULE_CONSO_QUOTA,
                KEY_STEP_NAME to HOME_ESPACE_PRO,
                KEY_ACTIVITY_SECTOR to user.proActivitySector.id.toString(),
                KEY_ACTION to VAL_DISPLAY,
                KEY_ACTION_VALUE to VAL_DISPLAY,
                KEY_AD_POSTER_TYPE to if (user.isPart) VAL_POSTER_TYPE_PART else VAL_POSTER_TYPE_PRO,
                KEY_ENTRY_POINT to VAL_ENTRY_POINT_HOME
            )
        )
    }

    /**
     * Parameters match trackCtaClick exactly, so the event name alone tells an active month change
     * apart from a view click.
     */
    suspend fun trackActiveMonthClick() {
        val user = getUser.invoke()
        tracker.trackNavigation(
            screenName = QUOTA_CONSO,
            eventName = EVENT_QUOTA_CONSO_CHANGE_ACTIVE_MONTH,
            params = mapOf(
                KEY_PROJECT_NAME to MODULE_CONSO_QUOTA,
                KEY_STEP_NAME to HOME_ESPACE_PRO,
                KEY_ACTIVITY_SECTOR to user.proActivitySector.id.toString(),
                KEY_ACTION to VAL_EVENT_CTA,
                KEY_ACTION_VALUE to VAL_EVENT_CTA,
                KEY_AD_POSTER_TYPE to if (user.isPart) VAL_POSTER_TYPE_PART else VAL_POSTER_TYPE_PRO,
                KEY_ENTRY_POINT to VAL_ENTRY_POINT_HOME
            )
        )
    }

    /**
     * The user is fetched while the arguments are built, before the event is sent; isManual true
     * gives pro_type manuel, false gives import.
     */
    suspend fun trackCallsImpression(isManual: Boolean) {
        tracker.trackCustomEvent(
            "pro_space-contact_page_calls-display",
            "compte_pro",
            buildEventParams(
                activitySector = getUser.invoke().proActivitySector.id.toString(),
                proType = if (isManual) "manuel" else "import",
                stepName = "calls_display",
                action = "event_impression",
                actionValue = "calls"
            )
        )
    }

    /**
     * Uses screen compte_pro rather than the home screen constant, with action event_cta and
     * action value sort_by.
     */
    suspend fun trackCallsSorting(isManual: Boolean) {
        tracker.trackNavigation(
            screenName = "compte_pro",
            eventName = "pro_space-contact_page_calls-sorting_click",
            params = buildEventParams(
                activitySector = getUser.invoke().proActivitySector.id.toString(),
                proType = if (isManual) "manuel" else "import",
                stepName = "sorting_click",
                action = "event_cta",
                actionValue = "sort_by"
            )
        )
    }

    /**
     * QUOTA_CONSO is the only non-private constant, so other code can reuse this screen name;
     * every other value stays inside this tracker.
     */
    companion object {
        const val QUOTA_CONSO = "accueil"
        private const val EVENT_CTA_CLICK =
            "monetisation_new_business_model-module_conso_quota_apps-quota_consumption_view_click"
        private const val EVENT_QUOTA_CONSO_DISPLAY_PAGE_CONSO =
            "monetisation_new_business_model-module_conso_quota_apps-quota_consumption_display_page_conso"
        private const val EVENT_QUOTA_CONSO_DISPLAY_HOME =
            "monetisation_new_business_model-module_conso_quota_apps-quota_consumption_display_home"
        private const val EVENT_QUOTA_CONSO_CHANGE_ACTIVE_MONTH =
            "monetisation_new_business_model-module_conso_quota_apps-quota_consumption_change_active_month"

        private const val MODULE_CONSO_QUOTA = "module_conso_quota"
        private const val HOME_ESPACE_PRO = "home_espace_pro"

        private const val KEY_PROJECT_NAME = "project_name"
        private const val KEY_STEP_NAME = "step_name"
        private const val KEY_ACTIVITY_SECTOR = "activity_sector"
        private const val KEY_ACTION = "action"
        private const val KEY_ACTION_VALUE = "action_value"
        private const val KEY_AD_POSTER_TYPE = "ad_poster_type"
        private const val KEY_ENTRY_POINT = "entry_point"

        private const val VAL_EVENT_CTA = "event_cta"
        private const val VAL_DISPLAY = "display"
        private const val VAL_ENTRY_POINT_HOME = "home"
        private const val VAL_POSTER_TYPE_PART = "part"
        private const val VAL_POSTER_TYPE_PRO = "pro"

        /**
         * Builds the calls-page map with fixed page_name central_lead and section_name calls;
         * values have mixed types, so the map is typed Any?.
         */
        @JvmStatic
        fun buildEventParams(
            activitySector: String,
            proType: String,
            stepName: String,
            action: String,
            actionValue: String
        ): Map<String, Any?> {
            // project_name maps to a real null, while lead_id_back maps to the text null. load is
            // the string true and online_ads is the integer 0, so consumers receive these exact
            // types.
            val localTrackingData = mapOf<String, Any?>(
                "project_name" to null,
                "step_name" to stepName,
                "action" to action,
                "action_value" to actionValue,
                "page_name" to "central_lead",
                "section_name" to "calls",
                "load" to "true",
                "activity_sector" to activitySector,
                "online_ads" to 0,
                "pro_type" to proType,
                "lead_id_back" to "null"
            )
            return localTrackingData
        }
    }
}
