/*
 * Works out which screen a search funnel opens first, and the arguments that screen starts with.
 * resolve maps the requested funnel type to a category and looks it up in the config. It then
 * branches on the first step of the flow chosen from the payment repository's icon. Only the
 * location step saves a new search request; that request's id feeds both the route and the
 * arguments.
 */
package app.search.funnel

import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.state.Success
import app.outcome.fromResult
import app.payment2.PaymentRepository
import app.searchlocation.nav.SearchLocationNavigator
import app.calendar2.SearchCalendarNavigation
import app.ui.screens.FunnelScreens
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchfunnels.ValroRixType
import fr.ixvator.features.searchfunnels.valroRixOf
import search.repository.SearchRequestRepositoryImpl

class ValroRixResolver(
    private val searchRepository: PaymentRepository,
    private val locationNavigator: SearchLocationNavigator,
    searchCalendarNavigator: SearchCalendarNavigation,
    private val repository: SearchRequestRepositoryImpl,
    private val funnelState: FunnelHolder,
    private val funnelInput: FunnelConfig
) {
    /**
     * Suspends only while the location step saves the request. Each successful branch pairs a
     * route string with DefaultArgs.
     */
    suspend fun resolve(): Outcome<Pair<String, DefaultArgs>> {
        val funnelType = funnelState.funnelType
        val previousCategories = funnelState.categories

        // Category preselected for the funnel being opened
        val categoryId = when (funnelInput.funnelType) {
            ValroRixType.HolidayRentals -> CategoryId.HolidayRentals
            ValroRixType.Jobs -> CategoryId.Jobs
            ValroRixType.Others -> CategoryId.All
            ValroRixType.RealEstate -> CategoryId.RealEstate
            ValroRixType.Vehicles -> CategoryId.Vehicles
        }
        // This may be null when the config has no match, and then categoryId in the arguments is
        // null too.
        val category = funnelInput.config.getSearchRequestCategoryFromCategoryId(
            categoryId
        )

        // Only the flow's first step decides the start screen; later steps are not read here.
        return when (valroRixOf(searchRepository.icon).steps.first()) {
            CategoryPickerStep -> {
                Success(
                    FunnelScreens.FunnelCategory.route() to DefaultArgs(
                        categoryId = category?.id
                    )
                )
            }
            // For example, if the held funnel type is already among the held categories, contains
            // returns true and both the route and DefaultArgs get autoFinish true; otherwise both
            // get false.
            SearchLocationStep -> {
                val searchRequest = SearchRequestModel(category = category)
                // The request is saved before navigating because its id goes into the route; a
                // failed save is returned unchanged.
                when (val outcome = fromResult(repository.save(searchRequest))) {
                    is Success -> {
                        val id = outcome.value
                        Success(
                            Pair(
                                first = SearchLocationNavigator.buildSearchLocationRoute(
                                    locationNavigator,
                                    id,
                                    previousCategories.contains(funnelType)),
                                second = DefaultArgs(
                                    searchRequestModelId = id,
                                    categoryId = searchRequest.category?.id,
                                    autoFinish = previousCategories.contains(funnelType)
                                )
                            )
                        )
                    }
                    is Failure -> outcome
                }
            }
            // Builds the calendar route from fixed arguments with no saved request, so the
            // arguments carry only the category.
            SearchCalendarStep -> Success(
                SearchCalendarNavigation.buildSearchCalendarRoute(
                    "",
                    "",
                    "",
                    false.toString(),
                    0.toString()
                ) to DefaultArgs(
                    categoryId = category?.id
                )
            )
        }
    }
}
