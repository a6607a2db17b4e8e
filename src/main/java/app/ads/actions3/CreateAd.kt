/*
 * Analytics item for ad creation; with no ad involved, category and value stay null and position
 * is 1.
 */
package app.ads.actions3

import app.dallanix.UserType

data class CreateAd(
    val userType: UserType
) : AdSelectionItem(
    type = "ad_creation",
    name = "ad_creation",
    selectionType = SelectionType.UNIQUE,
    position = 1,
    category = null,
    value = null,
    pageType = userType.analyticString,
)
