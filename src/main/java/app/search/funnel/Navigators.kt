/*
 * Groups the four navigators that the search funnel uses, so they can be passed around as one
 * value.
 */
package app.search.funnel

import app.calendar2.SearchCalendarNavigation
import app.categorypicker.CategoryPickerNavigator
import app.recentsearches.RecentSearchesNavigator
import app.searchlocation.nav.SearchLocationNavigator

data class Navigators(
    val categoryPickerNavigator: CategoryPickerNavigator,
    val recentSearchesNavigator: RecentSearchesNavigator,
    val searchLocationNavigator: SearchLocationNavigator,
    val searchCalendarNavigator: SearchCalendarNavigation
)
