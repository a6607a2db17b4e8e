/*
 * Launches the map search activity for a request and turns the intent it returns into a
 * MapSearchResult. createIntent packs the request fields into extras, and parseResult reads the
 * parcelable result extra back, falling back to Unknown.
 */
package fr.ixvator.features.mapsearch

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import compat.IntentExtras
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import navigation.MapSearchResultDependency

public class MapSearchResultContract(private val dependency: MapSearchResultDependency) : ActivityResultContract<MapSearchRequest, MapSearchResult>() {
    override fun createIntent(context: Context, input: MapSearchRequest): Intent {
        return with(dependency) {
            Intent(context, MapSearchActivity::class.java).apply {
                putExtra("search_request_model_id", input.searchRequestModelId)
                // The cast picks the Parcelable overload of putExtra, and a null sortType passes
                // through the nullable cast as null.
                putExtra("force_sort_type", input.sortType as Parcelable?)
                putExtra("new_ads_separator_date", input.newAdsSeparatorDate)
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): MapSearchResult {
        return intent?.let {
            with(dependency) {
                // resultCode is not consulted. A null intent, or a null from the extra lookup,
                // ends in Unknown.
                IntentExtras.getParcelableExtra(it, "result", MapSearchResult::class.java)
            }
        } ?: MapSearchResult.Unknown
    }
}
