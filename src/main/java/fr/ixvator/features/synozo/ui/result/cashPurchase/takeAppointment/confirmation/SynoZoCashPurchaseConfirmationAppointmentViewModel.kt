/*
 * Reads the category, entry point and form-validity flag from navigation arguments and reports
 * analytics through the tracker. It sends one page-load event at creation, and each button tap
 * sends a click event followed by a banner-displayed event.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.vehicleestimationtracker.SynoZoTracker
import javax.inject.Inject

@HiltViewModel
class SynoZoCashPurchaseConfirmationAppointmentViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val tracker: SynoZoTracker
) : ViewModel() {

    /**
     * A missing argument falls back to an empty string or false, so the tracking calls still run
     * with a default value.
     */
    val subCategory: String = handle["cash_purchase_category"] ?: ""
    val entryPoint: String = handle["entry_point"] ?: ""
    val isCoordinateFormValid: Boolean = handle["cash_purchase_is_coordinate_form_valid"] ?: false

    /**
     * This block runs after the property initialisers above, so the page-load event sees the
     * values read from the handle.
     */
    init {
        onDisplayed()
    }

    fun onButtonClicked() {
        tracker.trackCashPurchaseClickCta(
            eventName = "mobility_lbc-cash_purchase_funnel-confirmation_come_back_search",
            category = subCategory,
            step = "confirmation",
            type = "come_back_search",
            entryPoint = entryPoint
        )
        tracker.trackBannerDisplayed(entryPoint = entryPoint)
    }

    private fun onDisplayed() {
        tracker.trackCashPurchasePageLoad(
            eventName = "mobility_lbc-cash_purchase_funnel-confirmation_display",
            category = subCategory,
            step = "confirmation",
            isCoordinateFormValid = isCoordinateFormValid,
            entryPoint = entryPoint
        )
    }
}
