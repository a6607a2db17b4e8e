/*
 * Analytics item for clicking one ad: unique selection at position 1, ad list id as category,
 * category id as value.
 */
package app.ads.actions3

import app.dallanix.UserType

data class AdClicked(
    override val adListId: String,
    override val categoryId: String?,
    val userType: UserType
) : AdSelectionItem(
    type = "ad_click",
    name = "ad_click",
    selectionType = SelectionType.UNIQUE,
    position = 1,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
