/*
 * Builds analytics property maps for actions on an ads widget and sends each as a custom event
 * through the injected tracker. Every track method fills the same property layout through
 * buildProperties, using the companion helpers to turn selection modes and the manual flag into
 * fixed strings. It then calls trackCustomEvent with its own event name and a shared category. No
 * state is kept between calls, so the methods can be called in any order.
 */
package ads.tracking

import account.serializers3.ItemCategory
import adoptions.status.SelectionMode
import accessibility.touchexploration.UserTrackingManager

/**
 * The tracker is a JVM field, so Java callers read it directly without a getter.
 */
class AdsTracking(@JvmField val tracker: UserTrackingManager) {
    companion object {
        /**
         * Puts each argument under a fixed key. project_name is always null and online_ads holds
         * the Int count, so values are typed Any?. A null argument keeps its key with a null
         * value, so trackEditCta still sends action_value as null.
         */
        @JvmStatic
        fun buildProperties(
            step: String?,
            action: String?,
            actionValue: String?,
            page: String?,
            section: String?,
            load: String?,
            sector: String?,
            count: Int,
            mode: String?
        ): Map<String, Any?> = mapOf("project_name" to null, "step_name" to step, "action" to action, "action_value" to actionValue, "page_name" to page, "section_name" to section, "load" to load, "activity_sector" to sector, "online_ads" to count, "pro_type" to mode)

        /**
         * The when has no else branch, so it must cover every SelectionMode constant. Adding a
         * constant stops this from compiling until it is given a string.
         */
        @JvmStatic
        fun selectionValue(selectionMode: SelectionMode) = when (selectionMode) {
            SelectionMode.MULTIPLE_SELECTION -> "multiple_selection"
            SelectionMode.SINGLE_SELECTION -> "unique_selection"
        }

        /**
         * True yields "manuel" and false yields "import"; the result is sent as pro_type.
         */
        @JvmStatic
        fun proType(isManual: Boolean) = if (isManual) "manuel" else "import"
    }

    fun trackContinuousTopAdsSwitch(
        enabled: Boolean,
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        // The switch state is sent as the text "on" or "off" in action_value.
        val mode = if (enabled) {
            "on"
        } else {
            "off"
        }
        // Every method in this class sends load as the string "false", not a Boolean.
        val data = buildProperties(
            step = "event_feature",
            action = "continuous_top_ads_switch",
            actionValue = mode,
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        // The event name and category are literals, and the category is the same in every track
        // method here.
        tracker.trackCustomEvent("pro_space-ads_event_feature-continuous_top_ads_switch", "compte_pro", data)
    }

    fun trackDailyBumpCta(
        actionValue: SelectionMode,
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        // Unlike the switch event, action_value here holds the selection mode, so SINGLE_SELECTION
        // becomes "unique_selection".
        val data = buildProperties(
            step = "event_cta",
            action = "daily_bump",
            actionValue = selectionValue(actionValue),
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        tracker.trackCustomEvent("pro_space-ads_event_cta-daily_bump", "compte_pro", data)
    }

    fun trackDeleteCta(
        actionValue: SelectionMode,
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        // This has the same layout as the daily bump; only the action and the event name differ.
        val data = buildProperties(
            step = "event_cta",
            action = "delete",
            actionValue = selectionValue(actionValue),
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        tracker.trackCustomEvent("pro_space-ads_event_cta-delete", "compte_pro", data)
    }

    fun trackEditCta(
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        // Edit takes no selection argument, so action_value is null but its key is still present.
        val data = buildProperties(
            step = "event_cta",
            action = "edit",
            actionValue = null,
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        tracker.trackCustomEvent("pro_space-ads_event_cta-edit", "compte_pro", data)
    }

    fun trackPauseCta(
        actionValue: SelectionMode,
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        val data = buildProperties(
            step = "event_cta",
            action = "pause",
            actionValue = selectionValue(actionValue),
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        tracker.trackCustomEvent("pro_space-ads_pause-event_pause", "compte_pro", data)
    }

    fun trackPlayCta(
        actionValue: SelectionMode,
        sectionName: String,
        activitySector: ItemCategory,
        onlineAdsCount: Int,
        isManual: Boolean
    ) {
        val data = buildProperties(
            step = "event_cta",
            action = "play",
            actionValue = selectionValue(actionValue),
            page = "ads_widget_activity",
            section = sectionName,
            load = "false",
            sector = activitySector.toString(),
            count = onlineAdsCount,
            mode = proType(isManual)
        )
        tracker.trackCustomEvent("pro_space-ads_pause-event_play", "compte_pro", data)
    }
}
