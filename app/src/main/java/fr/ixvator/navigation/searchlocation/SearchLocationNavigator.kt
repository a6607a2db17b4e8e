/*
 * Builds an explicit Intent to a location-search activity named by its class-name string, carrying
 * a search request id, a skip flag and an optional tag. It also extracts the resulting search
 * request id from the ActivityResult through a member extension, which must be called inside the
 * navigator's scope.
 */
package fr.ixvator.navigation.searchlocation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.annotation.VisibleForTesting
import javax.inject.Inject

/**
 * This class contains all the data needed to navigate to the [SearchLocationActivity].
 */
class SearchLocationNavigator @Inject constructor() {

    fun newIntent(
        context: Context,
        searchRequestId: Long = 0,
        canBeSkipped: Boolean = false,
        tag: String? = null,
    ): Intent {
        return Intent().apply {
            component =
                ComponentName(context.packageName, SEARCH_LOCATION_ACTIVITY_CLASS_NAME)
            // The default id of 0 is sent as is; only -1 is treated as "no id", and only when the
            // result is read.
            putExtra(SEARCH_LOCATION_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY, searchRequestId)
            putExtra(SEARCH_LOCATION_ACTIVITY_CAN_BE_SKIPPED_KEY, canBeSkipped)
            putExtra(SEARCH_LOCATION_ACTIVITY_TAG_KEY, tag)
        }
    }

    /**
     * Does not check resultCode: a null data Intent gives null, and a missing extra yields the -1
     * default, which takeIf turns into null; an extra of 42 returns 42.
     */
    fun ActivityResult.extractSearchRequestModelId(): Long? {
        return data?.getLongExtra(SEARCH_REQUEST_MODEL_ID_RESULT_KEY, NO_SEARCH_REQUEST_MODEL_ID)
            // If no SearchRequestModel ID is provided, we consider it as no value returned
            ?.takeIf { it != NO_SEARCH_REQUEST_MODEL_ID }
    }

    companion object {

        @VisibleForTesting
        const val SEARCH_LOCATION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.searchlocation.ui.SearchLocationActivity"

        // Arg keys
        const val SEARCH_LOCATION_ACTIVITY_SEARCH_REQUEST_MODEL_ID_KEY =
            "SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY"

        const val SEARCH_LOCATION_ACTIVITY_CAN_BE_SKIPPED_KEY = "can_be_skipped"

        const val SEARCH_LOCATION_ACTIVITY_TAG_KEY = "TAG_EXTRAS_KEY"

        // Result
        private const val SEARCH_REQUEST_MODEL_ID_RESULT_KEY = "search_request_model_id_key"

        private const val NO_SEARCH_REQUEST_MODEL_ID = -1L

        // Result - Request code
        const val SEARCH_LOCATION_ACTIVITY_REQUEST_CODE = 1839
    }
}
