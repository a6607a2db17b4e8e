/*
 * Hosts a navigation graph with a single category picker destination and passes the caller's
 * values to it as argument defaults. When the start destination opens without explicit arguments,
 * its back-stack entry holds the parent id, category and entry point from these defaults.
 */
package fr.ixvator.features.categorypicker.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.categorypicker.ui.CategoryPicker
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
@Composable
fun CategoryPickerNavHost(
    id: CategoryId?,
    category: Category?,
    onCategoryPicked: (Category) -> Unit,
    entryPoint: CategoryPickerNavigator.EntryPoint,
    navController: NavHostController,
    modifier: Modifier = Modifier,
) {
    NavHost(
        navController = navController,
        startDestination = NavDestination.CategoryPickerShippable.route,
        modifier = modifier,
    ) {
        composable(
            route = NavDestination.CategoryPickerShippable.route,
            arguments = listOf(
                navArgument(NavArgument.ParentCategoryIdArg.argument) {
                    nullable = true
                    type = NavArgument.ParentCategoryIdArg.type
                    // The argument is declared with StringType, so the id is stored as its string
                    // form. A null id gives a null default, which nullable = true permits.
                    defaultValue = id?.toString()
                },
                navArgument(NavArgument.CategoryArg.argument) {
                    nullable = true
                    type = NavArgument.CategoryArg.type
                    // Category is stored as a Parcelable. When the caller passes no category, the
                    // default is null.
                    defaultValue = category
                },
                navArgument(NavArgument.EntryPointArg.argument) {
                    nullable = false
                    type = NavArgument.EntryPointArg.type
                    // Entry point is the only non-nullable argument, and its default always comes
                    // from the required entryPoint parameter.
                    defaultValue = entryPoint
                },
            ),
        ) {
            // The picker gets only the callback here; the other values reach the destination
            // through its arguments.
            CategoryPicker(onCategoryPicked = onCategoryPicked)
        }

    }
}
