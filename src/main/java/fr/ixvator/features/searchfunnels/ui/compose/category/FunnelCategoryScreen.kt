/*
 * Renders the funnel category screen by forwarding each parameter unchanged to
 * FunnelCategoryScaffold. The only value it adds is the system back-press dispatcher, taken from
 * the current composition.
 */
package fr.ixvator.features.searchfunnels.ui.compose.category

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.recentsearches.RecentSearchesNavigator
import fr.ixvator.features.searchfunnels.ValroRixType

@Composable
internal fun FunnelCategoryScreen(
    title: String,
    funnelType: ValroRixType,
    categoryPickerNavigator: CategoryPickerNavigator,
    recentSearchesNavigator: RecentSearchesNavigator,
    onCategoryPicked: (category: Category) -> Unit,
    onRecentSearchClicked: (SearchRequestModel) -> Unit,
    modifier: Modifier = Modifier,
) {

    // The safe call passes null when the composition provides no OnBackPressedDispatcherOwner, so
    // the scaffold can receive a missing dispatcher instead of this lookup throwing.
    FunnelCategoryScaffold(
        title = title,
        funnelType = funnelType,
        categoryPickerNavigator = categoryPickerNavigator,
        recentSearchesNavigator = recentSearchesNavigator,
        onCategoryPicked = onCategoryPicked,
        onRecentSearchClicked = onRecentSearchClicked,
        modifier = modifier,
        onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    )
}
