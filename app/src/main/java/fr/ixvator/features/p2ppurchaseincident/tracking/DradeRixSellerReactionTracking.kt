/*
 * Tracking hooks for the seller reaction screen: one display event and three button clicks.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking

interface DradeRixSellerReactionTracking {
    fun trackDradeRixSellerReactionScreenDisplay()
    fun trackDradeRixSellerReactionRespondToBuyer()
    fun trackDradeRixSellerReactionRefundBuyer()
    fun trackDradeRixSellerReactionContactUs()
}
