package fr.ixvator.features.obvenex.tracking.utils

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

interface OnPageDisplayedWithDiscountTracker : OnPageDisplayedTracker {

    /**
     * Redeclared so implementers keep the plain display event next to the discount variant.
     */
    override suspend fun onPageDisplayed(userJourney: DepositUserJourney)

    /**
     * Send screen tracking on page displayed with discount
     */
    suspend fun onPageDisplayedWithDiscount(userJourney: DepositUserJourney)
}
