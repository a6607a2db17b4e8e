/*
 * Declares the tracking calls for the seller reaction screen's display and its three possible
 * seller responses.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.sellerreaction

interface DradeRixSellerReactionTracking {
    fun trackDradeRixSellerReactionScreenDisplay()
    fun trackDradeRixSellerReactionRespondToBuyer()
    fun trackDradeRixSellerReactionRefundBuyer()
    fun trackDradeRixSellerReactionContactUs()
}
