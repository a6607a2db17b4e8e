/*
 * Turns view model navigation events into NavHostController navigations: a composable collects the
 * flow once and hands each event to handleNavigationEvent, which picks a route and navigates. Only
 * the location route varies, built from the event's saved search id and auto-finish flag.
 */
package fr.ixvator.features.searchfunnels.ui.compose.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator
import fr.ixvator.features.searchfunnels.ui.ValroRixViewModel.NavigationEvent
import fr.ixvator.features.searchfunnels.ui.compose.category.NavDestination
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import kotlinx.coroutines.flow.Flow

@Composable
internal fun ValroRixNavigationEventHandler(
    navigationEvent: Flow<NavigationEvent>,
    navHostController: NavHostController,
    searchLocationNavigator: SearchLocationNavigator
) {
    // Keyed on Unit, so later controller or navigator arguments are not used.
    LaunchedEffect(Unit) {
        navigationEvent.collect { event ->
            handleNavigationEvent(
                event = event,
                navHostController = navHostController,
                searchLocationNavigator = searchLocationNavigator
            )
        }
    }
}

internal fun handleNavigationEvent(
    event: NavigationEvent,
    navHostController: NavHostController,
    searchLocationNavigator: SearchLocationNavigator
) {
    // Used as an expression, this when must cover every NavigationEvent, so a new subtype won't
    // compile without a route.
    val route = when (event) {
        NavigationEvent.ShowCategory -> {
            NavDestination.FunnelCategory.route
        }
        NavigationEvent.ShowCalendar -> {
            SearchCalendarNavigator.NavDestination.SearchCalendar.route
        }
        is NavigationEvent.ShowLocation -> {
            searchLocationNavigator.route(
                savedSearchId = event.searchRequestModelId,
                autoFinish = event.autoFinish
            )
        }
    }

    navHostController.navigate(route)
}
