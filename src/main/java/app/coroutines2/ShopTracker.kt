/*
 * Builds the tracking map for a shop action and merges in the category parameters resolved from
 * the category id.
 */
package app.coroutines2

import accessibility.touchexploration.UserTrackingManager
import kotlinx.coroutines.CoroutineScope
import tracking.category.CategoryParamsResolver

/**
 * Builds the tracking parameters of a shop action, completed with the category parameters.
 */
public class ShopTracker (
    public val tracker: UserTrackingManager,
    public val sender: CategoryParamsResolver,
    public val scope: CoroutineScope
) {
    public suspend fun trackShopAction(
        action: String,
        actionValue: String? = null,
        activitySector: String,
        catId: Int,
        projectName: String = "pro_store",
        shopId: Long,
        stepName: String? = "home"
    ): Map<String, Any?> {
        val map: Map<String, Any?> = mapOf(
            Pair("action", action),
            Pair("action_value", actionValue),
            Pair("activity_sector", activitySector),
            Pair("cat_id", catId.toString()),
            Pair("project_name", projectName),
            Pair("shop_id", shopId),
            Pair("step_name", stepName)
        )
        // The map plus operator lets entries from the resolved category map replace any same-named
        // keys above. catId is sent as a string both here and in the cat_id entry, while shop_id
        // stays a Long.
        return map + this.sender.resolveCategoryParamsSimple(catId.toString())
    }
}
