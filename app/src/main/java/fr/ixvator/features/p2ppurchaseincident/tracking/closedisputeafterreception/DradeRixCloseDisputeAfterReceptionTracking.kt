/*
 * Declares the tracking calls for the two buttons of the close-dispute-after-reception screen.
 */
package fr.ixvator.features.p2ppurchaseincident.tracking.closedisputeafterreception

interface DradeRixCloseDisputeAfterReceptionTracking {
    fun trackDradeRixCloseDisputeAfterReceptionButtonClicked()
    fun trackDradeRixCloseDisputeAfterReceptionCancelButtonClicked()
}
