/*
 * Maps each funnel type to a parent category or a navigation destination. Each `when` is an
 * exhaustive expression with no else branch, so a new funnel type fails to compile until all three
 * mappings handle it. The two category mappings give identical results today.
 */
package fr.ixvator.features.searchfunnels

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.searchfunnels.ui.navigation.ValroRixNavigation

fun ValroRixType.toParentCategoryId(): CategoryId? =
    when (this) {
        ValroRixType.HolidayRentals -> CategoryId.HolidayRentals
        ValroRixType.Jobs -> CategoryId.Jobs
        // Others has no parent category, so callers receive null and must handle the case where
        // there is no category.
        ValroRixType.Others -> null
        ValroRixType.RealEstate -> CategoryId.RealEstate
        ValroRixType.Vehicles -> CategoryId.Vehicles
    }

fun ValroRixType.toValroRixNavigation(): ValroRixNavigation =
    when (this) {
        ValroRixType.HolidayRentals -> ValroRixNavigation.HolidayRentals
        ValroRixType.Jobs -> ValroRixNavigation.Jobs
        // Unlike the category mappings, Others gets a non-null destination here, so every funnel
        // type can be navigated to.
        ValroRixType.Others -> ValroRixNavigation.Others
        ValroRixType.RealEstate -> ValroRixNavigation.RealEstate
        ValroRixType.Vehicles -> ValroRixNavigation.Vehicles
    }

fun ValroRixType.toRecentSearchParentCategoryId(): CategoryId? =
    when (this) {
        ValroRixType.Vehicles -> CategoryId.Vehicles
        ValroRixType.RealEstate -> CategoryId.RealEstate
        ValroRixType.Jobs -> CategoryId.Jobs
        ValroRixType.HolidayRentals -> CategoryId.HolidayRentals
        // This currently means that we can't propose recent search based on certain category in `OTHER` funnel types.
        ValroRixType.Others -> null
    }
