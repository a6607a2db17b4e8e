/*
 * The badge on a bottom bar tab is either absent, or a count held both as an Int and as its
 * display text.
 */
package fr.ixvator.features.home.bottomnavigation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

sealed interface BottomBarItemBadgeUiState : Parcelable {
    @Parcelize
    data object None : BottomBarItemBadgeUiState
    @Parcelize
    data class Number(val countString: TextResource, val count: Int) : BottomBarItemBadgeUiState
}
