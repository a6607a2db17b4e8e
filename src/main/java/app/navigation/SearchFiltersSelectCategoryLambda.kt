/*
 * Draws the search-filter category picker for SearchFiltersSelectCategoryActivity, the same way as
 * the owner-category picker but with SearchFiltersCategoryContent as the body. A switchId of 0
 * puts a switchId-1 copy of this class inside ShowContentDialog; any other value draws
 * CategoryPickerScreen with the navigator, the category from the intent and a back-press up
 * action.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.composables.ShowContentDialog
import app.intent.getParcelableCompat
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.activity.SearchFiltersSelectCategoryActivity

internal class SearchFiltersSelectCategoryLambda(
    private val ownerActivity: SearchFiltersSelectCategoryActivity,
    private val activity: SearchFiltersSelectCategoryActivity,
    private val switchId: Int
) {

    @Composable
    public operator fun invoke() {
        // Only 0 selects the dialog; the nested copy uses 1, so the dialog wraps the screen a
        // single time.
        when (switchId) {
            0 -> {
                ShowContentDialog {
                    SearchFiltersSelectCategoryLambda(
                        ownerActivity,
                        activity,
                        1
                    )()
                }
            }
            else -> {
                // The navigator comes from ownerActivity's scope.
                val categoryPickerNavigator = with(ownerActivity) { categoryPickerNavigator }
                // The selected category is read from the intent under the same key as the
                // owner-category picker and may be null when the extra is missing.
                val category = ownerActivity.intent.getParcelableCompat(
                    "search_filter_selected_category_argument",
                    Category::class.java
                )

                // The up button calls onBackPressed on activity's dispatcher, so it behaves like
                // the system back action.
                val onBackDispatcher = activity.onBackPressedDispatcher
                CategoryPickerScreen(
                    categoryPickerNavigator = categoryPickerNavigator,
                    category = category,
                    content = { SearchFiltersCategoryContent(ownerActivity) },
                    onUpNavigationClick = onBackDispatcher::onBackPressed
                )
            }
        }
    }
}
