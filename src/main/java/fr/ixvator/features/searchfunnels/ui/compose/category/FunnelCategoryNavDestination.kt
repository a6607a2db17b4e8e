/*
 * Registers the funnel category screen as a composable destination in a navigation graph, with one
 * non-nullable argument for the funnel type that defaults to the funnelType given here. The screen
 * gets every value straight from this function's parameters, not from the back-stack entry.
 */
package fr.ixvator.features.searchfunnels.ui.compose.category

import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.searchfunnels.ValroRixType

const val FUNNEL_CATEGORY_ROUTE_BASE = "NavDestination::FunnelCategory"

@Suppress("LongParameterList")
internal fun NavGraphBuilder.funnelCategory(
    title: String,
    funnelType: ValroRixType,
    categoryPickerNavigator: CategoryPickerNavigator,
    recentSearchesNavigator: RecentSearchesNavigator,
    onCategoryPicked: (category: Category) -> Unit,
    onRecentSearchClicked: (SearchRequestModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    composable(
        route = NavDestination.FunnelCategory.route,
        arguments = listOf(
            navArgument(NavArgument.FunnelTypeArg.argument) {
                nullable = false
                type = NavArgument.FunnelTypeArg.type
                // Because the argument is non-nullable, this default lets the route be opened
                // without supplying a funnel type. It must be a ValroRixType to match the
                // Parcelable type set above.
                defaultValue = funnelType
            },
        )
    ) {
        // The entry's arguments are not read here, so funnelType comes from the enclosing call
        // even if a different value was passed when navigating.
        FunnelCategoryScreen(
            title = title,
            funnelType = funnelType,
            categoryPickerNavigator = categoryPickerNavigator,
            recentSearchesNavigator = recentSearchesNavigator,
            onCategoryPicked = onCategoryPicked,
            onRecentSearchClicked = onRecentSearchClicked,
            modifier = modifier,
        )
    }
}
