/*
 * Reports each landing page display as one search-category custom event, with fixed SEO dimensions
 * plus the step name and page URL.
 */
package app.search.actions

import accessibility.touchexploration.UserTrackingManager
import android.net.Uri

class LandingPageSeoTracker(private val tracker: UserTrackingManager) {

    fun trackLandingPage(uri: Uri?, stepName: String?) {
        val dimensions = mutableMapOf(
            "project_name" to "landingpage_seo",
            "action" to "display",
            "action_value" to null,
            "path" to "deeplink_seo_search_engine",
        ).apply { put("step_name", stepName) }
        // A null uri is stored as the string "null", because toString is called on the nullable
        // receiver.
        dimensions["page_url"] = uri.toString()

        tracker.trackCustomEvent(
            action = "acquisition-deeplink_seo-ftacquis_landingpage_seo",
            category = "search",
            dimensions = dimensions,
        )
    }
}
