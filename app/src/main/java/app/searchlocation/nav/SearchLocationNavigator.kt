/*
 * Builds the two ways of opening the search-location screen. One is a navigation route string with
 * query parameters. The other is an explicit Intent that names the activity class inside the
 * current package. Both always mark the screen as not skippable.
 */
package app.searchlocation.nav

import android.content.Context
import android.content.Intent

interface SearchLocationNavigator {

    companion object {
        fun buildSearchLocationRoute(
            instance: SearchLocationNavigator,
            searchRequestModelId: Long,
            autoFinish: Boolean,
        ): String {
            // Example: id 42 with autoFinish true gives
            // "NavDestination::SearchLocation?searchRequestModelId=42&canBeSkipped=false&autoFinish=true&entryPoint=0".
            return "NavDestination::SearchLocation" +
                "?searchRequestModelId=${searchRequestModelId.toString()}" +
                "&canBeSkipped=${false.toString()}" +
                "&autoFinish=${autoFinish.toString()}" +
                "&entryPoint=${0.toString()}"
        }

        fun createSearchLocationIntent(
            instance: SearchLocationNavigator,
            context: Context,
            entryPoint: Int,
            searchRequestModelId: Long,
        ): Intent {
            val intent = Intent()
            // The activity is targeted by a class-name string, so the name must match a declared
            // activity or starting the intent fails with ActivityNotFoundException.
            intent.setClassName(context.packageName, "fr.ixvator.features.searchlocation.ui.SearchLocationActivity")
            intent.putExtra("SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY", searchRequestModelId)
            intent.putExtra("ENTRY_POINT", entryPoint)
            intent.putExtra("can_be_skipped", false)
            return intent
        }
    }
}
