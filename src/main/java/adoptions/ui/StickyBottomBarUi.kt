/*
 * Switchable bottom bar state: submit and details flags plus a DeductedOptionMarker payment
 * summary.
 */
package adoptions.ui

internal data class StickyBottomBarUi(
    val isSubmitPending: Boolean,
    val isSubmitEnabled: Boolean,
    val isDetailsEnabled: Boolean,
    val paymentSummaryUi: DeductedOptionMarker
) : Switchable
