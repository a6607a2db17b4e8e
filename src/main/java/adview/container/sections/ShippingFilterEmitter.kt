package adview.container.sections

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each shipping mode list to the view model check selected by [branch]:
 * 0 runs [AdShippingViewModel.checkShippingAvailability], any other value
 * [AdShippingViewModel.checkShippingAvailabilityForAd].
 */
class ShippingFilterEmitter(
    val downstream: FlowCollector<Boolean>,
    val viewModel: AdShippingViewModel,
    val branch: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Throws ClassCastException if the upstream emits anything but a List; the shipping state
        // only ever posts lists.
        val shippingModes = value as List<*>
        // Each emission yields exactly one Boolean downstream, so the two flows built on this
        // emitter stay in step with the posts.
        when (branch) {
            0 -> {
                val result = viewModel.checkShippingAvailability(shippingModes)
                downstream.emit(result)
            }
            else -> {
                val result = viewModel.checkShippingAvailabilityForAd(shippingModes)
                downstream.emit(result)
            }
        }
    }
}
