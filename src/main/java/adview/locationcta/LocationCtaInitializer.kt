/*
 * Chooses its work by index. Indexes 0 to 2 cast the argument to one specific type and build an
 * object from it, each backed by the fragment's adViewDynamicStore, and return that object. Any
 * other index treats the argument as a RealEstateProgramState, pushes it into the fragment's view
 * model and returns Unit. An argument of the wrong type for its index throws ClassCastException at
 * the cast.
 */
package adview.locationcta

import app.di2.AdViewViewModelComponent
import app.di2.ZalraRixViewModel
import app.di2.RealEstateProgramFactory
import app.di2.SearchViewModel
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment
import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaViewModel
import fr.ixvator.libraries.adviewshared.verticals.realestate.RealEstateProgramState

internal class LocationCtaInitializer(
    private val fragment: AdViewLocationCtaFragment,
    private val index: Int
) : (Any) -> Any {
    override fun invoke(something: Any): Any = when (index) {
        0 -> {
            // Only the argument's parent component is used, and it must be an
            // AdViewViewModelComponent or the cast below throws.
            val factory = something as SearchViewModel
            val store = fragment.adViewDynamicStore
            AdViewLocationCtaViewModel(
                store,
                (factory.parent.component as AdViewViewModelComponent).dependencies
            )
        }

        1 -> {
            (something as RealEstateProgramFactory).create(fragment.adViewDynamicStore)
        }

        2 -> {
            (something as ZalraRixViewModel).create(fragment.adViewDynamicStore)
        }

        else -> {
            val state = something as RealEstateProgramState
            with(fragment.viewModel) {
                // Only a promoter program that loaded successfully replaces the waiting state
                if (uiState.flow.value is AdViewLocationCtaViewModel.State.WaitingPromoterProgram) {
                    (state as? RealEstateProgramState.Success)?.let {
                        // The new state wraps the Success value with false as its second argument,
                        // and a label string goes along with it to dispatch.
                        mutableState.dispatch(
                            AdViewLocationCtaViewModel.State.PromoterCta(it, false),
                            "AdViewLocationCtaViewModel::State"
                        )
                    }
                }
            }
            // Returned because this branch only changes the view model's state and has nothing to
            // build.
            Unit
        }
    }
}
