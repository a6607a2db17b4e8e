/*
 * Builds the parameter map for a new_media step event from an ad's media data. When the ad has a
 * category, the method adds category parameters resolved through CategoryParamsResolver.
 */
package app.media

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.features.adview.AdMediaData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import tracking.category.CategoryParamsResolver

class NewMediaTracker(
    dispatcher: Of0.d_2,
    private val domainTracker: UserTrackingManager,
    private val client: CategoryParamsResolver,
) : CoroutineScope {

    override val coroutineContext: CoroutineContext = dispatcher + Nf0.E_2.e()

    /**
     * Returns the built map without calling domainTracker itself.
     */
    suspend fun sendNewMediaEvent(
        adMediaData: AdMediaData,
        stepName: String
    ): Map<String, Any?> {
        val project = "new_media"
        val stepResult = buildMap<String, Any?> {
            put("project_name", project)
            put("step_name", stepName)
            // action and action_value are present as keys with null values rather than left out of
            // the map.
            put("action", null)
            put("action_value", null)
            put("path", "gallery_inside")
            put("ad_listid", adMediaData.adNumber)
            put(
                "ad_poster_type",
                if (adMediaData.inShop) "pro" else "part"
            )

            // Without a category, the map keeps only the seven keys above. With one, putAll adds
            // the resolved parameters and overwrites any base key they share.
            val category = adMediaData.adCategory ?: return@buildMap

            val params = client.resolveCategoryParams(
                categoryId = category.id
            )
            putAll(params)
        }

        return stepResult
    }
}
