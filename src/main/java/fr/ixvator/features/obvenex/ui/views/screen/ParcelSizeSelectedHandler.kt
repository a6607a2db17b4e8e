package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel
import fr.ixvator.features.obvenex.ui.pages.shipping.events.ShippingScreenEvents

/**
 * Forwards the selected parcel size, which may be `null`, to [ShippingScreenEvents.onParcelSizeSelected].
 *
 * @see PackageSizeUiModel
 */
internal class ParcelSizeSelectedHandler(
    private val events: ShippingScreenEvents,
) : (PackageSizeUiModel?) -> Unit {
    /**
     * Null is forwarded as is, so the receiver must treat it as a valid input.
     */
    override operator fun invoke(
        data: PackageSizeUiModel?,
    ) {
        events.onParcelSizeSelected(
            data,
        )
    }
}
