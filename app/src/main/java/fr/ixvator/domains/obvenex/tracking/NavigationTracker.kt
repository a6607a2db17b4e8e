/*
 * Declares one suspending call that tracks a deposit journey's contact step, given a display flag
 * and optional category data.
 */
package fr.ixvator.domains.obvenex.tracking

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

interface NavigationTracker {

    suspend fun sendTrackingForContactStep(
        userJourney: DepositUserJourney,
        display: Boolean,
        categoryId: String?,
        rootCategoryId: String?,
        adTypeLabel: String?
    )
}
