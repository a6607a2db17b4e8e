package fr.ixvator.features.obvenex.ui.views.screen

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingScreenState

/**
 * Completion handler run once the parcel data selection bottom sheet has been hidden. Clears the
 * parcel data selector state by passing `null` to [onUpdateParcelDataSelector].
 */
internal class ParcelDataSelectorResetHandler(
    private val onUpdateParcelDataSelector: (ShippingScreenState.Loaded.ParcelDataSelectorState?) -> Unit,
) : (Throwable?) -> Unit {
    /**
     * Resets unconditionally, even when the hide was cancelled (non-null cause), so the selector
     * always ends up cleared.
     */
    override operator fun invoke(cause: Throwable?) {
        onUpdateParcelDataSelector(
            null,
        )
    }
}
