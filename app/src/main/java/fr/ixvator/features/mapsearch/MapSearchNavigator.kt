/*
 * Defines the intent contract for the map search screen. newIntent launches the screen with the
 * request's model id, and the screen reads that id back through the Intent or SavedStateHandle
 * extensions. The screen hands back a MapSearchResult built by newResultIntent, which the caller
 * decodes with getResult. The extension members are declared inside the class, so callers need a
 * navigator in scope, as with(navigator) provides. Every read and write uses the companion's key
 * constants.
 */
package fr.ixvator.features.mapsearch

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle

import fr.ixvator.config.entity.MapSearchRemoteFeatureFlags

import javax.inject.Inject

class MapSearchNavigator @Inject constructor() {

    @CheckResult
    fun newIntent(
        context: Context,
        request: MapSearchRequest
    ): Intent = Intent().apply {
        // The remote flag is checked each time an intent is built, and both target activities
        // receive the same extra key.
        setClassName(
            context.packageName,
            if (MapSearchRemoteFeatureFlags.MapSearchCompose.isEnabled) {
                MAP_SEARCH_COMPOSE_ACTIVITY_CLASS_NAME
            } else {
                MAP_SEARCH_ACTIVITY_CLASS_NAME
            }
        )

        putExtra(MAP_SEARCH_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY, request.searchRequestModelId)
    }

    // -1 marks a missing id
    fun Intent.getSearchRequestModelId(): Long? = getLongExtra(MAP_SEARCH_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY, -1)
        .takeIf { it != -1L }

    /**
     * Uses the same key that newIntent writes; get returns null when the key is absent.
     */
    var SavedStateHandle.searchRequestModelId: Long?
        get() = get<Long>(MAP_SEARCH_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY)
        @VisibleForTesting
        set(value) {
            set(MAP_SEARCH_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY, value)
        }

    @CheckResult
    fun newResultIntent(
        result: MapSearchResult
    ): Intent = Intent().apply {
        putExtra(MAP_SEARCH_ACTIVITY_RESULT_KEY, result)
    }

    fun Intent.getResult(): MapSearchResult? = extras?.let {
        // API 33 added a typed getParcelable overload; older versions fall back to the deprecated
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            it.getParcelable(MAP_SEARCH_ACTIVITY_RESULT_KEY, MapSearchResult::class.java)
        } else {
            @Suppress("DEPRECATION")
            it.getParcelable<MapSearchResult>(MAP_SEARCH_ACTIVITY_RESULT_KEY)
        }
    }

    @VisibleForTesting
    companion object {
        @VisibleForTesting
        const val MAP_SEARCH_ACTIVITY_CLASS_NAME = "fr.ixvator.features.mapsearch.ui.MapSearchActivity"
        const val MAP_SEARCH_COMPOSE_ACTIVITY_CLASS_NAME = "fr.ixvator.features.mapsearch.ui.compose.MapSearchComposeActivity"
        const val MAP_SEARCH_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY = "search_request_model_id"
        const val MAP_SEARCH_ACTIVITY_RESULT_KEY = "result"
    }
}
