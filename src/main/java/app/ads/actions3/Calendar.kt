/*
 * Analytics item for the calendar action on one ad: unique selection at position 1, ad list id as
 * category.
 */
package app.ads.actions3

import app.dallanix.UserType

data class Calendar(
    override val adListId: String,
    override val categoryId: String?,
    val userType: UserType
) : AdSelectionItem(
    type = "calendar",
    name = "calendar",
    selectionType = SelectionType.UNIQUE,
    position = 1,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
