/*
 * Builds the Intent that opens SearchActivity, with the search target, caller, request id and an
 * optional saved search id as extras. It also wraps a SearchActivityResult in an Intent and reads
 * it back. newResultIntent and getResult use the same SEARCH_ACTIVITY_RESULT_KEY, so a result
 * written by one is found by the other.
 */
package fr.ixvator.features.search.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import fr.ixvator.features.search.SearchActivity
import fr.ixvator.features.search.SearchActivityResult
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import javax.inject.Inject

public class SearchNavigatorImpl @Inject constructor() : SearchNavigator {
    public companion object {
        public const val SEARCH_ACTIVITY_RESULT_KEY: String = "result"
        public const val SAVED_SEARCH_ID: String = "saved_search_id"
    }

    public override fun getSearchActivityIntent(
        context: Context,
        target: SearchTarget,
        caller: SearchCaller,
        requestId: Long?,
        savedSearchId: String?
    ): Intent =
        Intent().apply {
            setClass(context, SearchActivity::class.java)
            // The cast throws ClassCastException if a SearchTarget implementation is not
            // Parcelable; the caller cast at the next line behaves the same way.
            putExtra("search_kind_key", target as Parcelable)
            putExtra("search_caller_key", caller as Parcelable)
            // A nullable Long cannot match the primitive long overload, so it is stored as a
            // Serializable extra and a null value is stored too.
            putExtra("search_request_id_key", requestId)
            // The saved search id key is simply absent when no id is given.
            if (savedSearchId != null) {
                putExtra(SAVED_SEARCH_ID, savedSearchId)
            }
        }

    public override fun newResultIntent(result: SearchActivityResult): Intent = Intent().apply {
        putExtra(SEARCH_ACTIVITY_RESULT_KEY, result)
    }

    /**
     * Because this is a member extension, callers need the navigator in scope. It returns null
     * when the intent has no extras or no result under the key.
     */
    public override fun Intent.getResult(): SearchActivityResult? {
        val extras = this.extras
        return extras?.run {
            // From API 33 the type-checked getParcelable is used; older versions fall back to the
            // untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(SEARCH_ACTIVITY_RESULT_KEY,
                    SearchActivityResult::class.java) else
                    getParcelable(SEARCH_ACTIVITY_RESULT_KEY)
        }
    }
}
