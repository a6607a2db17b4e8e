/*
 * Bridges the search screen to the Activity Result API: requests become launch intents, and
 * returned intents become SearchActivityResult values.
 */
package fr.ixvator.features.search

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.config4.RemoteConfigKey
import extensions.getParcelable
import app.search.route.SearchActivityRequest

class SearchActivityResultContract(@JvmField val searchIntentBuilder: RemoteConfigKey) :
    ActivityResultContract<SearchActivityRequest, SearchActivityResult>() {

    /**
     * All intent construction is delegated to searchIntentBuilder, passing the request's target,
     * caller, saved search id and request id.
     */
    override fun createIntent(context: Context, input: SearchActivityRequest): Intent =
        searchIntentBuilder.createSearchIntent(
            context = context,
            target = input.target,
            caller = input.caller,
            savedSearchId = input.savedSearchId,
            requestId = input.requestId
        )

    /**
     * resultCode is ignored; a null intent or an absent "result" extra falls back to Unknown.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): SearchActivityResult =
        intent?.getParcelable<SearchActivityResult>(
            "result",
            SearchActivityResult::class.java
        ) ?: SearchActivityResult.Unknown
}
