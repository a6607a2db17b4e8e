/*
 * Sends one-time effects to the landing view model's channel: a dismiss effect, or a
 * warranty-pieces effect built from the warranty type in saved state.
 */
package app.coroutine10

import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel

internal class WarrantyLandingLoader(
    private val viewModel: WarrantyLandingViewModel
) {

    suspend fun dismiss() {
        viewModel.effects.send(DismissEffect)
    }

    suspend operator fun invoke() {
        // requireNotNull throws IllegalArgumentException when this extra is missing, so no effect
        // is sent in that case.
        val warrantyType = requireNotNull(
            viewModel.savedStateHandle.get<WarrantyType>("extra:warranty_type")
        )
        viewModel.effects.send(ShowWarrantyPieces(warrantyType = warrantyType))
    }
}
