/*
 * Serves the location fragment as one function object whose type picks among three jobs: building
 * a payment sheet, opening the full-screen map, or creating the LocationViewModel. Each branch
 * casts its argument, so callers must pass the value type that matches the chosen type.
 */
package app.adview.location

import app.di2.AdViewDynamicStoreParams
import app.di2.PaymentSheetFactory
import app.di2.ViewModelComponent
import ad.viewmodel.flow.Fullscreen
import ad.viewmodel.flow.LocationMapState
import fr.ixvator.features.adview.verticals.bdc.location.AdViewBdcLocationFragment
import mapper.LocationMapper

class LocationClickListener(
    val fragment: AdViewBdcLocationFragment,
    val type: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Any type other than 0 or 1 falls through to the view-model branch, so type 2 or -1 both
        // build a LocationViewModel.
        return when (type) {
            1 -> {
                val component = value as PaymentSheetFactory
                component.createPaymentSheet(fragment.adViewDynamicStore)
            }
            0 -> {
                val state = value as LocationMapState;
                if (state is Fullscreen) {
                    fragment.startActivity(
                        fragment.mapNavigator.createIntent(fragment.requireContext(), state.args)
                    )
                }
                // Returns Unit for every map state; states other than Fullscreen are ignored
                // without navigating.
                Unit
            }
            else -> {
                val component = value as AdViewDynamicStoreParams

                // The parent component must be a ViewModelComponent, or the cast throws before the
                // view model is built.
                LocationViewModel(
                    navigator = fragment.adViewDynamicStore,
                    mapper = LocationMapper(
                        (component.component.parent as ViewModelComponent).providers.getUserUseCase.get(),
                        0
                    )
                )
            }
        }
    }
}
