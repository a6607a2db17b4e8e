package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.toRecentSearchParentCategoryId
import fr.ixvator.features.searchfunnels.toValroRixNavigation
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

internal class GetNextStepImpl @Inject constructor(
    private val funnelType: ValroRixType,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val brandConfiguration: BrandConfigurationDefaults,
) : GetNextStep {

    /**
     * Recursion walks forward past every skipped step, so a run of skippable steps ends on the
     * first kept one, or null when the list runs out. It always ends because each call moves one
     * index further.
     */
    override suspend fun invoke(currentStep: ValroRixStep, searchId: Long): ValroRixStep? =
        funnelType
            // Get the navigation graph of the funnel
            .toValroRixNavigation()
            // Get the next step of the current one
            .getStepAfter(currentStep)
            // Check if the next step exists and if it should be skipped
            ?.let { nextStepCandidate ->
                if (!skipThisStep(nextStepCandidate, searchId)) {
                    // The next step exists and shouldn't be skipped so we're returning it
                    nextStepCandidate
                } else {
                    // The next step should be skipped so we're checking if we can skip the one after it or not
                    invoke(
                        currentStep = nextStepCandidate,
                        searchId = searchId
                    )
                }
            }

    /**
     * Check if the given [ValroRixStep] can be skipped or not.
     * For example for [ValroRixStep.Calendar] it will check if the category selected by the user is
     * a calendar one or not to skip the step.
     *
     * @param searchId The [searchId] to get all selected filters by the user so far.
     *
     * @return `true` if the [nextStep] can be skipped or `false` if it can't.
     */
    private suspend fun skipThisStep(nextStep: ValroRixStep, searchId: Long): Boolean =
        when (nextStep) {
            // The calendar is skipped when the brand config disables it, or when the request loads
            // and its category is Hotels. A failed or missing request keeps the calendar.
            ValroRixStep.Calendar -> {
                // Skip this step if it should be disabled in this build config
                brandConfiguration.skipCalendarInValroRix ||
                    // If this step is allowed, skip it only if the user has selected a category
                    // that shouldn't support a calendar
                    searchRequestModelUseCase
                        .getModelResult(searchId)
                        .successOrNull()
                        ?.categoryId == CategoryId.HolidayRentals.Hotels.toString()
            }

            // Recent searches are read only once through firstOrNull. A funnel with no parent
            // category, a failed lookup or an empty first emission all count as having none.
            ValroRixStep.Category -> {
                // The category step is only skipped when there is no recent search for the funnel's category
                val hasRecentSearches = funnelType.toRecentSearchParentCategoryId()
                    ?.let { categoryId ->
                        searchRequestModelUseCase.observeRecentSearchRequestModel(categoryId).successOrNull()
                    }
                    ?.firstOrNull()
                    ?.isNotEmpty() ?: false
                // Skipping requires both the brand flag and no recent searches, so with the flag
                // off this step is always shown.
                brandConfiguration.skipCategoryInValroRix && !hasRecentSearches
            }

            // Location is never skipped, so a funnel that contains it always stops there.
            ValroRixStep.Location -> false
        }
}
