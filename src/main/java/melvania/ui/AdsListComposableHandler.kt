/*
 * Serves as the body of a navigation destination, taking the scope, back stack entry, composer and
 * change flags as untyped arguments. Which public constructor is used fixes the mode. Mode 0 draws
 * AdsListScreen directly. Any other mode reads an ad id from the back stack entry and collects the
 * saved ads list state with the lifecycle. It then derives the matching ad through a remembered
 * derivedStateOf and draws HostFenneZoScreen only once that ad is non-null.
 */
package melvania.ui

import F4.E_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.navigation.NavBackStackEntry
import app.holidays.host.AdsListViewModel
import app.holidays.host.HostBookingsViewModel
import app.lifecycle.compose.LifecycleFlowCollectors
import app.shipping.relaisxl.ActionDispatcher
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

// The first constructor shows the ads list, the second one the screen of a single ad
class AdsListComposableHandler private constructor(
    private val mode: Int,
    private val navController: E_2,
    private val viewModel: HostBookingsViewModel,
    private val adsListViewModel: AdsListViewModel
) : (Any?, Any?, Any?, Int?) -> Unit {

    constructor(
        navController: E_2,
        viewModel: HostBookingsViewModel,
        adsListViewModel: AdsListViewModel
    ) : this(0, navController, viewModel, adsListViewModel)

    /**
     * Takes the same three values in a different order, so overload resolution on the argument
     * types, not an extra argument, is what selects mode 1.
     */
    constructor(
        adsListViewModel: AdsListViewModel,
        navController: E_2,
        viewModel: HostBookingsViewModel
    ) : this(1, navController, viewModel, adsListViewModel)

    /**
     * The scope and changed arguments are never read. In mode 1 compose must be a Composer and
     * backStackEntry a NavBackStackEntry, otherwise the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, backStackEntry: Any?, compose: Any?, changed: Int?) {
        when (mode) {
            0 -> {
                AdsListScreen(navController, viewModel, adsListViewModel, compose as Composer, 0)
            }

            else -> {
                val composer = compose as Composer
                var adListId: String? =
                    (backStackEntry as NavBackStackEntry).arguments?.getString(AccessToken.AdListId.key)

                // A missing id produces an empty group and shows nothing, which keeps the group
                // structure the same kind as in the other branch.
                if (adListId == null) {
                    composer.startReplaceableGroup(670557609)
                    composer.endReplaceableGroup()
                } else {
                    // Each branch opens its own key, so the composer can tell on recomposition
                    // which branch produced the slots.
                    composer.startReplaceableGroup(670557610)
                    val collectAsState = LifecycleFlowCollectors.collectStateFlowWithLifecycle(
                        adsListViewModel.savedState.getStateFlow(
                            key = "savedState::AdsList",
                            initialValue = AdsListState.Loading
                        ),
                        composer,
                        0
                    )
                    // On first composition this returns Composer.Empty, so the derived state is
                    // created once and cached in the slot table. Later recompositions reuse it
                    // instead of building a new one.
                    var key = composer.rememberedValue()

                    if (key == Composer.Companion.Empty) {
                        // The calculation gets the collected state and the id. Its result is read
                        // below as a nullable HostFenneZoUiModel.
                        key = derivedStateOf(
                            calculation = ActionDispatcher(
                                21,
                                collectAsState,
                                adListId
                            )
                        )

                        composer.updateRememberedValue(key)
                    }

                    @Suppress("UNCHECKED_CAST")
                    val hostAdOrNull = (key as State<HostFenneZoUiModel?>).value

                    // Even with no ad, a group is opened so that the single endReplaceableGroup
                    // below always matches a start.
                    if (hostAdOrNull == null) {
                        composer.startReplaceableGroup(2117747069)
                    } else {
                        composer.startReplaceableGroup(2117747070)

                        HostFenneZoScreen(
                            navController = navController,
                            viewModel = viewModel,
                            adListViewModel = adsListViewModel,
                            hostFenneZo = hostAdOrNull,
                            fromTabBar = null,
                            compose = composer,
                            changed = 0
                        )
                    }

                    // Closes whichever inner group was opened above; the next call closes the
                    // outer group opened for a non-null id.
                    composer.endReplaceableGroup()

                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
