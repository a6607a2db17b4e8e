/*
 * Analytics item of type option named visibility for one ad: unique selection at position 1, ad
 * list id as category.
 */
package app.ads.actions3

import app.dallanix.UserType

data class BoostedOptions(
    override val adListId: String,
    override val categoryId: String?,
    val userType: UserType
) : AdSelectionItem(
    type = "option",
    name = "visibility",
    selectionType = SelectionType.UNIQUE,
    position = 1,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
