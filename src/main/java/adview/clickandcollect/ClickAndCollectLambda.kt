/*
 * Callback object that switches on index to act as one of three lambdas the click-and-collect
 * fragment needs: building ClickAndCollectViewModel from a ViewModelComponent, building the map
 * view model from a PaymentSheetFactory, or handling map events.
 */
package adview.clickandcollect

import admap.AdMapEvent
import admap.OpenMapEvent
import di.AppComponent
import app.di2.PaymentSheetFactory
import app.di2.ViewModelComponent
import fr.ixvator.features.adview.verticals.bdc.clickandcollect.AdViewClickAndCollectFragment
import location.LocationMapper

class ClickAndCollectLambda(
    private val fragment: AdViewClickAndCollectFragment,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                // Each branch casts p0 without a check, so passing the wrong type for an index
                // throws ClassCastException.
                val component = p0 as ViewModelComponent
                val adViewDynamicStore = fragment.adViewDynamicStore
                val locationMapper = LocationMapper(
                    (component.parent.root as AppComponent).singleton.visibilityCheckerProvider.get(),
                    0
                )
                return ClickAndCollectViewModel(adViewDynamicStore, locationMapper)
            }
            1 -> {
                val paymentSheet = p0 as PaymentSheetFactory
                return paymentSheet.create(fragment.adViewDynamicStore)
            }
            else -> {
                val event = p0 as AdMapEvent
                // Only OpenMapEvent is acted on; any other AdMapEvent falls through and just
                // returns Unit.
                if (event is OpenMapEvent) {
                    val mapNavigator = fragment.mapNavigator
                    val context = fragment.requireContext()
                    fragment.startActivity(mapNavigator.newIntent(context, event.location))
                }
                return Unit
            }
        }
    }
}
