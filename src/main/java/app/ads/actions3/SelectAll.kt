/*
 * Analytics item for select-all: multi-selection with the selected-ad count as position and no
 * category or value.
 */
package app.ads.actions3

import app.dallanix.UserType

data class SelectAll(
    override val adsSelectedCount: Int,
    val userType: UserType
) : AdSelectionItem(
    type = "select_all",
    name = "select_all",
    selectionType = SelectionType.MULTI_SELECTION,
    position = adsSelectedCount,
    category = null,
    value = null,
    pageType = userType.analyticString,
)
