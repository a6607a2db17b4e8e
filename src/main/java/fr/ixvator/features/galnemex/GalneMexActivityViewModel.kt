package fr.ixvator.features.galnemex

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The aim of [GalneMexActivityViewModel] is to hold the state of the Pro Creation flow.
 * It needs a [firstScreen] (first screen according to order) to be initialized.
 * Successive screens should always be stored in a set(ordered) in [galneMexScreens]
 *
 * @param isUserLoggedIn provides if the user is logged in or not
 * @param galneMexScreens list of the successive screen from the ProCreation Flow
 */
@HiltViewModel
class GalneMexActivityViewModel @Inject constructor(
    @IsUserLoggedIn
    private val isUserLoggedIn: Provider<Boolean>,
    private val galneMexScreens: Set<@JvmSuppressWildcards GalneMexScreen>
) : ViewModel() {

    // First Screen in the GalneMexScreenSet (@param galneMexScreens)
    private val firstScreen: GalneMexScreen =
        requireNotNull(findScreen { it.order == 1 })

    // State of the Account ProCreation
    private val meltaRexCreationsStateProcessor =
        MutableStateFlow(
            GalneMexState(
                isAppBarVisible = true,
                navigationEvent = GalneMexNavigationEvent.None,
                progressionBarState = GalneMexProgressBarState(
                    progress = firstScreen.getProgressFromScreen(),
                    progressVisibility = firstScreen.isProgressVisible()
                )
            )
        )

    // State of the Account ProCreation exposed
    val galneMexState: StateFlow<GalneMexState> =
        meltaRexCreationsStateProcessor.asStateFlow()

    /**
     * Update the state when screen navigation from Compose
     * Everything related to the current screen must be here.
     * Set a progression bar visibility and value.
     *
     * @param route the new route
     */
    fun onScreenChanged(route: String) {
        // An unknown route leaves the state untouched.
        getScreenForRoute(route)?.let { screen ->
            meltaRexCreationsStateProcessor.update {
                it.copy(
                    isAppBarVisible = screen.order != galneMexScreens.size,
                    progressionBarState = GalneMexProgressBarState(
                        progress = screen.getProgressFromScreen(),
                        progressVisibility = screen.isProgressVisible()
                    )
                )
            }
        }
    }

    /**
     * Handle if we are on last screen, we need to redirect to Login or Home app.
     *
     * @param route current route of the button clicked
     */
    fun onQuitClicked(route: String) {
        getScreenForRoute(route)?.let { screen ->
            meltaRexCreationsStateProcessor.update {
                it.copy(
                    navigationEvent =
                    if (screen.order != galneMexScreens.size) {
                        GalneMexNavigationEvent.Exit.Login
                    } else {
                        // The Provider is read at click time, so a login completed during the flow
                        // is taken into account.
                        if (isUserLoggedIn.get()) {
                            GalneMexNavigationEvent.Exit.Home
                        } else {
                            GalneMexNavigationEvent.Exit.Login
                        }
                    }
                )
            }
        }
    }

    /**
     * Handle the navigation event when the user click on the Up Icon
     * If the user is not logged in, redirect to login when the user has completed the Account Follow Up (last screen)
     *
     * @param route the route of the UpIcon clicked
     */
    fun onUpClicked(route: String) {
        getScreenForRoute(route)?.let { screen ->
            meltaRexCreationsStateProcessor.update { state ->
                state.copy(
                    navigationEvent = if (screen.order < galneMexScreens.size) {
                        // The non-local return leaves onUpClicked from inside the update lambda,
                        // so no state is written when the previous screen cannot be found.
                        getPreviousRoute(screen) ?: return
                    } else {
                        if (isUserLoggedIn.get()) {
                            GalneMexNavigationEvent.Exit.Home
                        } else {
                            GalneMexNavigationEvent.Exit.Login
                        }
                    }
                )
            }
        }
    }

    /**
     * This must be called once the UI has acted on the event. Otherwise the same event stays in
     * the StateFlow and is replayed to new collectors.
     */
    fun onNavigationEventConsumed() {
        meltaRexCreationsStateProcessor.update {
            it.copy(
                navigationEvent = GalneMexNavigationEvent.None
            )
        }
    }

    /**
     * Order 1 has nothing before it and yields NoneAvailable. For any other order the screen at
     * order - 1 is looked up, and null comes back if that order is missing from the set.
     */
    private fun getPreviousRoute(currentScreen: GalneMexScreen): GalneMexNavigationEvent.Back? =
        when {
            currentScreen.order == 1 -> GalneMexNavigationEvent.Back.NoneAvailable
            else -> findScreen { it.order == currentScreen.order - 1 }
                ?.let { GalneMexNavigationEvent.Back.PreviousRoute(it.route) }
        }

    private fun getScreenForRoute(route: String) =
        findScreen { it.route == route }

    /**
     * Progress is order times an equal share of MAX_PROGRESS, rounded to two decimals with
     * Locale.US so the decimal point parses back with toFloat. With 3 screens, order 1 gives 0.33
     * and order 3 gives 1.0.
     */
    private fun GalneMexScreen.getProgressFromScreen() =
        "%.2f".format(
            Locale.US,
            order * (MAX_PROGRESS / galneMexScreens.size)
        ).toFloat()

    private fun findScreen(predicate: (GalneMexScreen) -> Boolean): GalneMexScreen? {
        // If several screens match, the first in set iteration order wins.
        return galneMexScreens.firstOrNull(predicate)
    }

    /**
     * Kept as a Float so the division in getProgressFromScreen is not integer division.
     */
    companion object {
        // Maximum value of the progress bar, shared out according to the screen order.
        private const val MAX_PROGRESS = 1F
    }
}
