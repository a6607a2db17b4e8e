/*
 * Sends an analytics event when the user confirms or changes carriers or parcel weight/size on the
 * shipping screen, with the branch chosen by the integer kind. Each branch acts only while the
 * screen state is Loaded. It builds a request from the view model and passes it through
 * ShippingTrackingData.copyWithAdInsertion with a step name, "event_cta" and an action. It then
 * hands the result to a dispatcher method that matches the branch.
 */
package app.coroutines3

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingViewModel
import shipping.tracking.ShippingTrackingData

class ShippingValidateCoroutine(
    private val kind: Int,
    private val viewModel: ShippingViewModel,
) {
    suspend fun run() {
        // Kind 0 tracks carrier validation and 1 tracks weight validation. Every other value,
        // including negatives, takes the last branch, which also uses the weight step but with the
        // action "modify".
        when (kind) {
            0 -> {
                // Loading, error or any other non-Loaded state sends no event at all.
                if (viewModel.getScreenState() is ShippingScreenState.Loaded) {
                    val dispatcher = viewModel.dispatcher
                    val trackingData =
                        viewModel.buildRequest()?.let { request ->
                            ShippingTrackingData.copyWithAdInsertion(
                                request,
                                "shipping_step_modify_carriers",
                                "event_cta",
                                "validate",
                            )
                        }
                    // When buildRequest returns null, the let block is skipped and the dispatcher
                    // is still called, with null tracking data.
                    dispatcher.trackCarriersValidate(trackingData)
                }
            }

            1 -> {
                if (viewModel.getScreenState() is ShippingScreenState.Loaded) {
                    val dispatcher = viewModel.dispatcher
                    val trackingData =
                        viewModel.buildRequest()?.let { request ->
                            ShippingTrackingData.copyWithAdInsertion(
                                request,
                                "shipping_step_modify_weight",
                                "event_cta",
                                "validate",
                            )
                        }
                    dispatcher.trackModifyWeightOrSizeValidate(trackingData)
                }
            }

            else -> {
                if (viewModel.getScreenState() is ShippingScreenState.Loaded) {
                    val dispatcher = viewModel.dispatcher
                    val trackingData =
                        viewModel.buildRequest()?.let { request ->
                            ShippingTrackingData.copyWithAdInsertion(
                                request,
                                "shipping_step_modify_weight",
                                "event_cta",
                                "modify",
                            )
                        }
                    dispatcher.trackModifyWeightOrSize(trackingData)
                }
            }
        }
    }
}
