/*
 * Bundles the category picker, recent searches, search location and search calendar navigators
 * into a single value.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator
import fr.ixvator.features.searchlocation.SearchLocationNavigator

/**
 * As a data class, it compares and copies by these four properties.
 */
internal data class Navigators(
    val categoryPickerNavigator: CategoryPickerNavigator,
    val recentSearchesNavigator: RecentSearchesNavigator,
    val searchLocationNavigator: SearchLocationNavigator,
    val searchCalendarNavigator: SearchCalendarNavigator,
)
