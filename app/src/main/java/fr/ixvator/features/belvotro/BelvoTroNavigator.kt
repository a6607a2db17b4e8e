/*
 * Declares how other features build the Intent that opens the BelvoTro screen, along with the
 * extra keys shared by sender and receiver.
 */
package fr.ixvator.features.belvotro

import android.content.Context
import android.content.Intent
import fr.ixvator.core.search.SearchRequestModel

interface BelvoTroNavigator {

    fun newIntent(context: Context, searchRequestModel: SearchRequestModel): Intent

    companion object {
        const val SEARCH_REQUEST_MODEL_KEY = "search_request_model"
        const val SHIPPABLE_PROMOTION_RESULT_VALUE = "shippable_promotion_result_value"
    }
}
