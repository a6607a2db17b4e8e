package app.tracking9

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

/**
 * Data to be injected to the tracker on the Loan Calculator ad view's events
 *
 * @param actionValue value of the tracked action
 * @param adCategoryId the category of the ad
 * @param adListId id of the ad
 * @param adPosterType type of the ad poster
 * @param adPrice price of the ad
 * @param partnerName name of the partner
 */
data class AdViewRealEstateLoanCalculatorTrackingData(
    val actionValue: String,
    val adCategoryId: String,
    val adListId: Long?,
    val adPosterType: String,
    val adPrice: Price,
    val partnerName: PartnerName?,
)
