/*
 * Converts an expired-ad action event into a flat datalayer map with one key per event field.
 */
package fr.ixvator.features.dashboardads.tracking.expired

import fr.ixvator.features.dashboardads.tracking.DashboardAdsTrackingPayload

public object DashboardAdsExpiredActionTrackingPayload :
    DashboardAdsTrackingPayload<DashboardAdsExpiredActionTrackingEvent> {

    override fun asDataLayer(event: DashboardAdsExpiredActionTrackingEvent): Map<String, Any?> {
        // ad_listid is sent as a Long, or as null when the id is absent or not numeric. The four
        // category keys are always present here, with null values.
        return mapOf(
            "project_name" to event.projectName,
            "step_name" to event.stepName,
            "action" to event.action,
            "action_value" to event.actionValue,
            "path_type" to event.selectionType.type,
            "nb_ads_selected" to event.adsSelectedCount,
            "ad_listid" to event.adListId?.toLongOrNull(),
            // Category and subcategory datalayer are added asynchronously by the tracker when a category id is set.
            "category" to null,
            "cat_id" to null,
            "sub_category" to null,
            "subcat_id" to null,
        )
    }
}
