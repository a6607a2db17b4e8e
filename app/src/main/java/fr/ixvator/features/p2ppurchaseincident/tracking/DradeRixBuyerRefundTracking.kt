/*
 * Tracking hooks for the buyer refund screen: one display event and two button clicks.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

interface DradeRixBuyerRefundTracking {
    fun trackDradeRixBuyerRefundScreenDisplay()

    fun trackDradeRixBuyerRefundButtonClicked()

    fun trackDradeRixBuyerRefundCancelButtonClicked()
}
