/*
 * Builds the explicit Intent that starts BelvoTroActivity and carries the caller's search request
 * as an extra.
 */
package fr.ixvator.features.belvotro.navigator

import android.content.Context
import android.content.Intent
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.belvotro.BelvoTroNavigator
import fr.ixvator.features.belvotro.ui.BelvoTroActivity
import javax.inject.Inject

internal class BelvoTroNavigatorImpl @Inject constructor() : BelvoTroNavigator {
    override fun newIntent(context: Context, searchRequestModel: SearchRequestModel): Intent {
        return Intent(context, BelvoTroActivity::class.java).apply {
            // Stored under the shared interface constant so the activity can read it back with the
            // same key; the model has to match one of the putExtra overloads.
            putExtra(BelvoTroNavigator.SEARCH_REQUEST_MODEL_KEY, searchRequestModel)
        }
    }
}
