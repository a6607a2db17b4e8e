/*
 * Small stateless helpers for the listing screens: a runtime permission check, a mapping from the
 * UI sort option to the search sort type, and an equality test that tolerates nulls.
 */
package app.ui.compose15

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import fr.ixvator.core.search.SortType
import app.search.SortOption

object ListingUtils {
    fun hasPermission(
        context: Context,
        permission: String
    ): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun toSortType(sortOption: SortOption): SortType {
        return when (sortOption) {
            SortOption.SORT_BY_PRICE -> {
                SortType.SORT_BY_PRICE_ASCENDANT
            }
            SortOption.SORT_BY_MOST_RECENT -> {
                SortType.SORT_BY_DATE_DESCENDANT
            }
        }
    }

    /**
     * The identity check covers two nulls. A null a against a non-null b returns false, and
     * otherwise equals decides.
     */
    fun equalsNullSafe(a: Any?, b: Any?): Boolean {
        if (a === b) {
            return true
        }
        if (a == null || a != b) {
            return false
        }
        return true
    }
}
