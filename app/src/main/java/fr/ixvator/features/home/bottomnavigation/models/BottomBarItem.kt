/*
 * Defines the fixed set of bottom navigation tabs as a sealed, parcelable hierarchy, where each
 * tab carries its menu id, title string, icon and highlight flag. BOOKMARKS is the only tab with
 * per-instance data, an optional bookmarks target; the other tabs are singletons.
 */
package fr.ixvator.features.home.bottomnavigation.models

import android.os.Parcelable
import androidx.annotation.StringRes
import com.fenlelia.spark.icons.SparkIcon.DrawableRes as IconResource
import fr.ixvator.features.home.R
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BottomBarItem(
    val menuId: Int,
    @StringRes val titleRes: Int,
    val icon: IconResource,
    val isHighlighted: Boolean,
) : Parcelable {
    /**
     * HOME and MESSAGING are the only tabs whose isHighlighted is true.
     */
    @Parcelize
    data object HOME : BottomBarItem(
        menuId = R.id.home,
        titleRes = 2132086891,
        icon = IconResource(2131231985),
        isHighlighted = true,
    )

    @Parcelize
    data object DEPOSIT : BottomBarItem(
        menuId = R.id.deposit,
        titleRes = 2132086890,
        icon = IconResource(2131231980),
        isHighlighted = false,
    )

    @Parcelize
    data class BOOKMARKS(val target: SearchDeepLinks.BookmarksTarget?) : BottomBarItem(
        menuId = R.id.bookmarks,
        titleRes = 2132086888,
        icon = IconResource(2131231983),
        isHighlighted = false,
    ) {
        /**
         * A BOOKMARKS tab built with no argument defaults to the saved searches target with a null
         * argument, so callers need no target to create it.
         */
        constructor() : this(target = SearchDeepLinks.BookmarksTarget.SavedSearches(null))
    }

    @Parcelize
    data object MESSAGING : BottomBarItem(
        menuId = R.id.messaging,
        titleRes = 2132086889,
        icon = IconResource(2131231984),
        isHighlighted = true,
    )

    @Parcelize
    data object ACCOUNT : BottomBarItem(
        menuId = 2131428129,
        titleRes = 2132086887,
        icon = IconResource(2131231978),
        isHighlighted = false,
    )

    /** The receiver of `sealedObjectInstances()`. */
    companion object
}
