/*
 * Pairs a bottom bar option with its display data and layout resource, defaulting to -1.
 */
package fr.ixvator.features.adview.oldbottombar

import androidx.annotation.LayoutRes

class OldBottomBarItem(val id: OldBottomBarOption, val data: OldBottomBarItemData, @LayoutRes val resourceId: Int = -1)
