/*
 * Analytics item for deleting ads with a caller-chosen selection type; the selected-ad count
 * becomes the position, and both ids may be null.
 */
package app.ads.actions3

import app.dallanix.UserType

data class Delete(
    override val selectionType: SelectionType,
    override val adsSelectedCount: Int,
    val userType: UserType,
    override val adListId: String?,
    override val categoryId: String?
) : AdSelectionItem(
    type = "delete",
    name = "delete",
    selectionType = selectionType,
    position = adsSelectedCount,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
