package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.runtime.Stable

/** Layout type of Vehicle Price */
@Stable
enum class VehiclePriceLayoutType {
    /**
     * Selects which price layout to show: the full price, the chosen warranty, or the amount still
     * left to pay.
     */
    Price,
    SelectedWarranty,
    RemainingPrice
}
