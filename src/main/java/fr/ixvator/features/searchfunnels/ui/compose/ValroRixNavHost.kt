package fr.ixvator.features.searchfunnels.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import fr.ixvator.features.searchcalendar.CloseEvent
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.ui.ValroRixViewModel
import fr.ixvator.features.searchfunnels.ui.compose.category.funnelCategory
import fr.ixvator.features.searchfunnels.ui.compose.event.ValroRixEventHandler
import fr.ixvator.features.searchfunnels.ui.compose.event.ValroRixNavigationEventHandler
import fr.ixvator.features.searchfunnels.ui.navigation.Navigators
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.compose.common.enterTransition
import fr.ixvator.libraries.compose.common.exitTransition
import fr.ixvator.libraries.compose.common.popEnterTransition
import fr.ixvator.libraries.compose.common.popExitTransition

@JvmField
val tween: FiniteAnimationSpec<IntOffset> = tween<IntOffset>(durationMillis = 300)

/**
 * Provides the UI components used to populate a search request.
 *
 * Navigation, states and events are handled directly in the `ValroRixNavHost`
 * Composable, so only the [Modifier] and the navigators have to be provided to run the flow.
 *
 * @param modifier used by [NavHost] and the loader to customize their appearance.
 * @param title displayed as the category step title.
 * @param funnelType passed to the category step.
 * @param navigators used to navigate between steps.
 * @param finishWithSuccess called with the id of the resulting search request when the funnel completes.
 * @param finishWithFailure called when the funnel ends with a failure.
 * @param openUrl called when a url needs to be opened.
 */
@Composable
fun ValroRixNavHost(
    title: String,
    funnelType: ValroRixType,
    navigators: Navigators,
    finishWithSuccess: (searchRequestModel: Long) -> Unit,
    finishWithFailure: () -> Unit,
    openUrl: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: ValroRixViewModel = hiltViewModel(),
    controller: NavHostController = rememberNavController()
) {
    // States and Events
    val state by model.state.collectAsStateWithLifecycle()
    // Only the event stream reference is passed on here. Collecting it is left to
    // ValroRixEventHandler.
    val event = model.event

    // The event handlers run before the `when`, so they stay composed during Loading as well as
    // Display and no events are missed while the loader shows.
    ValroRixEventHandler(
        event = event,
        finishWithSuccess = finishWithSuccess,
        finishWithFailure = finishWithFailure,
        openUrl = openUrl,
    )

    // Navigation events act on the same controller that the NavHost below uses. If the controller
    // were replaced, a navigation event could target a graph that isn't shown.
    ValroRixNavigationEventHandler(
        navigationEvent = model.navigationEvent,
        controller = controller,
        searchLocationNavigator = navigators.searchLocationNavigator,
    )

    // Shadowing the delegated state with a local val gives a stable value that the compiler can
    // smart-cast, so `state.initialRoute` and `state.defaultArgs` compile in the Display branch
    // without reading the delegate again.
    when (val state = state) {
        // Loading is a plain object compared by equality, not a type check. With visible fixed to
        // true, the loader plays only its enter animation and is removed without an exit animation
        // once the state changes.
        ValroRixViewModel.State.Loading -> AnimatedVisibility(visible = true) {
            ValroRixLoader(modifier)
        }
        is ValroRixViewModel.State.Display -> NavHost(
            navController = controller,
            startDestination = state.initialRoute,
            modifier = modifier,
            enterTransition = { enterTransition(tween) },
            exitTransition = { exitTransition(tween) },
            popEnterTransition = { popEnterTransition(tween) },
            popExitTransition = { popExitTransition(tween) },
        ) {
            // Category Step
            funnelCategory(
                title = title,
                funnelType = funnelType,
                categoryPickerNavigator = navigators.categoryPickerNavigator,
                recentSearchesNavigator = navigators.recentSearchesNavigator,
                onNewCategorySelected = model::onCategoryPicked,
                onRecentSearchSelected = model::onRecentSearchClicked,
            )

            // Location Step
            navigators.searchLocationNavigator.searchLocation(
                navGraphBuilder = this,
                defaultArgs = SearchLocationNavigator.DefaultArgs(
                    searchRequestModelId = state.defaultArgs.searchRequestModelId ?: 0L,
                    searchFromEntryPoint = false,
                    autoFinishOnSelected = state.defaultArgs.autoFinish
                ),
                onResult = model::onLocationPicked
            )

            // Dates Steps
            navigators.searchCalendarNavigator.searchCalendar(
                navGraphBuilder = this,
                defaultArgs = SearchCalendarNavigator.DefaultArgs(
                    time = "",
                    trackingArgs = SearchCalendarNavigator.TrackingArgs(0, categoryId = state.defaultArgs.categoryId)
                ),
                onResult = { result ->
                    model.onDatesPicked(
                        checkIn = (result as? CloseEvent.WithResults)?.checkIn,
                        checkOut = (result as? CloseEvent.WithResults)?.checkOut,
                    )
                }
            )
        }
    }
}
