/*
 * Sends two fixed A/B-testing impression events through the tracker passed in. Each is one click
 * event with navigation level "vertical", action "event_impression" and a seven-entry data map in
 * which action_value is null. Only experiment_variant depends on the caller.
 */
package fr.ixvator.libraries.pubtracker

/**
 * Holds no state, so the calls need no order. trackPubLibertyGroupName sends the group name
 * unchanged with a null experiment_application. trackLibertyOnPageLoad adds the prefix "liberty_",
 * so "true" becomes "liberty_true", and sets experiment_application to "adView".
 */
object PubTrackingUtils {
    /**
     * Track the liberty group name
     *
     * @param tracker the tracker used for the tracking
     * @param pubLibertyGroupName the liberty group name sent as experiment variant
     */
    fun trackPubLibertyGroupName(
        tracker: PubLibertyGroupTracker,
        pubLibertyGroupName: String
    ): Unit =
        tracker.sendClickEvent(
            providedType = "abtesting-configuration-liberty",
            providedNavigationLevel = "vertical",
            dataMap = mapOf(
                "project_name" to "configuration_liberty",
                "step_name" to "configuration_liberty_displayed",
                "action" to "event_impression",
                "action_value" to null,
                "experiment_name" to "liberty",
                "experiment_variant" to pubLibertyGroupName,
                "experiment_application" to null
            )
        )

    /**
     * Track the "Ad view page loaded" event
     */
    fun trackLibertyOnPageLoad(
        tracker: PubAdViewTracker,
        isLibertyUsedState: String
    ): Unit =
        tracker.sendClickEvent(
            providedType = "abtesting-liberty-abtest",
            providedNavigationLevel = "vertical",
            dataMap = mapOf(
                "project_name" to "abtesting_liberty",
                "step_name" to "abtesting_liberty_displayed",
                "action" to "event_impression",
                "action_value" to null,
                "experiment_name" to "lbc.advertising.liberty_slot_ad_detail",
                "experiment_variant" to "liberty_$isLibertyUsedState",
                "experiment_application" to "adView",
            )
        )
}
