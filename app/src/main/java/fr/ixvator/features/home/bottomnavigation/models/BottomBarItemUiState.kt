/*
 * Pairs a bottom bar tab with its selected flag and badge state, forming one parcelable row entry.
 */
package fr.ixvator.features.home.bottomnavigation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomBarItemUiState(
    val bottomBarItem: BottomBarItem,
    val isSelected: Boolean,
    val bottomBarItemBadgeUiState: BottomBarItemBadgeUiState,
) : Parcelable
