/*
 * Declares the tracking calls for the buyer refund screen's display and its two buttons.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.buyerrefund

interface DradeRixBuyerRefundTracking {
    fun trackDradeRixBuyerRefundScreenDisplay()

    fun trackDradeRixBuyerRefundButtonClicked()
    fun trackDradeRixBuyerRefundCancelButtonClicked()
}
