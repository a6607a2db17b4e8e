/*
 * Works out the first route of a search funnel and the DefaultArgs to open it with. The initial
 * category is resolved first, then the initial step picks the route: funnel category, search
 * calendar or search location. Category and Calendar return a success directly, while Location
 * depends on saving a search request model.
 */
package fr.ixvator.features.searchfunnels.ui.navigation

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator
import fr.ixvator.features.searchfunnels.ui.compose.category.NavDestination
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import kotlin.Pair

/**
 * Implementation for getting the initial route.
 * For the location step it first saves a new search request model
 * whose id is passed along with the route.
 */
public class GetInitialRouteImpl @Inject constructor(
    private val getInitialStep: GetInitialStep,
    private val searchLocationNavigator: SearchLocationNavigator,
    private val searchCalendarNavigator: SearchCalendarNavigator,
    private val searchRequestModelUseCase: SearchRequestModelUseCase,
    private val isLocationStepAutoFinish: IsLocationStepAutoFinish,
    private val getInitialCategory: GetInitialCategory
) : GetInitialRoute {
    override suspend fun invoke(): ResultOf<Pair<String, DefaultArgs>, Throwable> {
        // The category is fetched before branching because every branch puts its id into
        // DefaultArgs, and a null category leaves categoryId null.
        val category = getInitialCategory.invoke()
        return when (getInitialStep.invoke()) {
            ValroRixStep.Category -> {
                ResultOf.Success(NavDestination.FunnelCategory.getRoute() to DefaultArgs(categoryId = category?.id))
            }
            // Unlike Location, this branch saves nothing and builds the calendar route from fixed
            // arguments.
            ValroRixStep.Calendar ->
                ResultOf.Success(
                    searchCalendarNavigator.route("", null, null, 0, false) to DefaultArgs(categoryId = category?.id)
                )
            ValroRixStep.Location -> {
                val model = SearchRequestModel(category = category)
                // Only this branch writes data: the new model holding the category is saved, and
                // the id the save returns is used both as the location route's argument and as
                // DefaultArgs.searchRequestModelId, so this branch's result follows from the save.
                searchRequestModelUseCase.coSaveModel(model)
                    .mapSuccess { searchRequestModelId ->
                        searchLocationNavigator.route(
                            searchRequestModelId = searchRequestModelId,
                            isAutoFinishModeEnabled = isLocationStepAutoFinish.invoke()
                        ) to DefaultArgs(
                            searchRequestModelId = searchRequestModelId,
                            autoFinish = isLocationStepAutoFinish.invoke(),
                            categoryId = model.category?.id
                        )
                    }
            }
        }
    }
}
