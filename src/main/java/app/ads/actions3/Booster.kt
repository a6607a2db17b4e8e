/*
 * Analytics item for the booster action on one ad: unique selection, position 1, ad list id as
 * category, category id as value.
 */
package app.ads.actions3

import app.dallanix.UserType

data class Booster(
    override val adListId: String,
    override val categoryId: String?,
    val userType: UserType
) : AdSelectionItem(
    type = "booster",
    name = "booster",
    selectionType = SelectionType.UNIQUE,
    position = 1,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
