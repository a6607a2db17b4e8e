/*
 * Builds an explicit intent for an activity that is named only by a string, carrying the given
 * search request model as an extra for that screen to read under a shared key.
 */
package fr.ixvator.navigation.belvotro

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import fr.ixvator.core.search.SearchRequestModel
import javax.inject.Inject

/**
 * Helper to integrate the shippable promotion feature
 */
class BelvoTroNavigator @Inject constructor() {

    /**
     * Creates a new intent of the shippable promotion activity
     */
    fun newIntent(context: Context, searchRequestModel: SearchRequestModel): Intent {

        return Intent().apply {
            // The class name is resolved inside the caller's own package, and it is not checked
            // until the intent is started.
            setClassName(context.packageName, SHIPPABLE_PROMOTION_ACTIVITY_CLASS_NAME)
            putExtra(SEARCH_REQUEST_MODEL_KEY, searchRequestModel)
        }
    }

    companion object {
        const val SHIPPABLE_PROMOTION_RESULT_VALUE = "shippable_promotion_result_value"

        @VisibleForTesting
        const val SHIPPABLE_PROMOTION_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.belvotro.ui.BelvoTroActivity"

        const val SEARCH_REQUEST_MODEL_KEY = "search_request_model"
    }
}
