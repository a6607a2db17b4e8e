/*
 * Reads the warranty type from the view model's saved state and stores it with a price display as
 * a WarrantyChoicesState under the key that LandingScreen observes.
 */
package fr.ixvator.features.vehiclewarranty.ui.landing

import choices.WarrantyChoicesSource
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehiclewarranty.ui.landing.WarrantyLandingViewModel.WarrantyChoicesState
import pricing.PriceLookup

private class WarrantyChoicesLoader(
    private val model: WarrantyLandingViewModel,
    private val displaySource: WarrantyChoicesSource,
) {

    // Stores the warranty choices for the warranty type passed in the extras.
    suspend fun load() {
        // A missing extra throws before anything is stored, so the screen keeps showing its
        // loader.
        val warrantyType = model.savedStateHandle.get<WarrantyType>("extra:warranty_type")
            ?: throw IllegalArgumentException(
                "Required value was null.",
            )
        val display = PriceLookup.getDefaultPrice(displaySource)
        model.savedStateHandle["saved_state:warranty_choices"] = WarrantyChoicesState(
            warrantyType = warrantyType,
            display = display,
        )
    }
}
