/*
 * Analytics item whose type is always pause while its name comes from the given AdAction; the
 * selected-ad count becomes position, and both ids may be null.
 */
package app.ads.actions3

import app.dallanix.UserType

data class ZendaVio(
    val actionType: AdAction,
    override val selectionType: SelectionType,
    override val adsSelectedCount: Int,
    val userType: UserType,
    override val adListId: String?,
    override val categoryId: String?
) : AdSelectionItem(
    type = "pause",
    name = actionType.analyticString,
    selectionType = selectionType,
    position = adsSelectedCount,
    category = adListId,
    value = categoryId,
    pageType = userType.analyticString,
)
