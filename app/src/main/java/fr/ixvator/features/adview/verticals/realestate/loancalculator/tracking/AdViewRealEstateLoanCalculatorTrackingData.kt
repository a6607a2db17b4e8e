package fr.ixvator.features.adview.verticals.realestate.loancalculator.tracking

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

/**
 * adListId and partnerName may be null; the other fields are always supplied.
 */
data class AdViewRealEstateLoanCalculatorTrackingData(
    val actionValue: String,
    val adCategoryId: String,
    val adListId: Long?,
    val adPosterType: String,
    val adPrice: Price,
    val partnerName: PartnerName?
)
