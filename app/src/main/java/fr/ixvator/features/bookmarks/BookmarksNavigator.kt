/*
 * Builds an explicit Intent that opens the bookmarks activity by class name inside the caller's
 * own package. The chosen Target enum travels as a Parcelable extra under TARGET_KEY.
 */
package fr.ixvator.features.bookmarks

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class BookmarksNavigator @Inject constructor() {

    fun newIntent(context: Context, target: Target): Intent {
        return Intent().apply {
            // Naming the activity by string means no compile-time reference to it, and the package
            // comes from the caller's context.
            setClassName(context.packageName, BOOKMARKS_ACTIVITY_CLASS_NAME)
            // An enum is also Serializable, so the cast selects putExtra's Parcelable overload.
            putExtra(TARGET_KEY, target as Parcelable)
        }
    }

    @Parcelize
    enum class Target : Parcelable {
        SAVED_ADS,
        SAVED_SEARCHES,
        FOLLOWED_SELLERS
    }

    companion object {
        const val REQUEST_CODE: Int = 114
        const val TARGET_KEY: String = "target_key"
        @VisibleForTesting
        const val BOOKMARKS_ACTIVITY_CLASS_NAME: String =
            "fr.ixvator.features.bookmarks.ui.BookmarksActivity"
    }
}
