/*
 * Reports whether contact details are shown at the contact step of an ad deposit, using tracking
 * inherited from ObveNexTracker. Hilt injects three collaborators that go straight to the parent
 * constructor; the override filters by journey and passes a fixed category plus an on/off label to
 * sendAdDepositTracking.
 */
package fr.ixvator.libraries.dynamicdeposittracking

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.tracking.NavigationTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

class NavigationTrackerImpl @Inject constructor(
    domainTracker: DomainTracker,
    categoriesUseCase: CategoriesUseCase,
    analyticsManager: AnalyticsManager
) : ObveNexTracker(domainTracker, categoriesUseCase, analyticsManager), NavigationTracker {

    override suspend fun sendTrackingForContactStep(
        userJourney: DepositUserJourney,
        display: Boolean,
        categoryId: String?,
        rootCategoryId: String?,
        adTypeLabel: String?
    ) {
        // Only the INSERTION journey is tracked; any other journey sends nothing.
        if (userJourney != DepositUserJourney.INSERTION) return

        // display true gives label and Info action both "contact_on"; false gives "contact_off".
        sendAdDepositTracking(
            userJourney = userJourney,
            category = "contact_availability",
            label = "contact_${if (display) "on" else "off"}",
            action = Action.Info("contact_${if (display) "on" else "off"}"),
            adTypeLabel = adTypeLabel,
            categoryId = categoryId,
            rootCategoryId = rootCategoryId
        )
    }
}
