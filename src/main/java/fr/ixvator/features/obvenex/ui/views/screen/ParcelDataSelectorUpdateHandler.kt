package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState
import fr.ixvator.features.obvenex.ui.pages.shipping.events.ShippingScreenEvents

/**
 * Forwards a new parcel data selector state, or `null` to reset it, to
 * [ShippingScreenEvents.onUpdateParcelDataSelector].
 */
internal class ParcelDataSelectorUpdateHandler(
    private val events: ShippingScreenEvents,
) : (ShippingScreenState.Loaded.ParcelDataSelectorState?) -> Unit {
    /**
     * Null means reset rather than an absent update; the reset handler depends on that.
     */
    override operator fun invoke(
        state: ShippingScreenState.Loaded.ParcelDataSelectorState?,
    ) {
        events.onUpdateParcelDataSelector(
            state,
        )
    }
}
