/*
 * Draws the owner-category picker for SearchFilterSelectOwnerCategoryActivity. A switchId of 0
 * wraps the screen in ShowContentDialog by invoking a copy of this class with switchId 1 inside
 * it; any other value draws CategoryPickerScreen directly, using the activity's navigator, the
 * category from its intent and its back dispatcher for up navigation.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.composables.ShowContentDialog
import app.intent.getParcelableCompat
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.activity.SearchFilterSelectOwnerCategoryActivity

internal class SearchFilterSelectOwnerCategoryLambda(
    private val ownerActivity: SearchFilterSelectOwnerCategoryActivity,
    private val activity: SearchFilterSelectOwnerCategoryActivity,
    private val switchId: Int
) {

    @Composable
    public operator fun invoke() {
        // Only 0 selects the dialog, and the inner call passes 1, so the wrapping happens once and
        // does not recurse further.
        when (switchId) {
            0 -> {
                ShowContentDialog {
                    SearchFilterSelectOwnerCategoryLambda(
                        ownerActivity,
                        activity,
                        1
                    )()
                }
            }
            else -> {
                // The navigator is read within ownerActivity's scope.
                val categoryPickerNavigator = with(ownerActivity) { categoryPickerNavigator }
                // The category comes from the intent extra under this key; the screen takes a
                // nullable Category, so a missing extra still draws the picker.
                val category = ownerActivity.intent.getParcelableCompat(
                    "search_filter_selected_category_argument",
                    Category::class.java
                )

                // Up navigation goes to activity's back dispatcher, so the up button acts like a
                // back press, while the intent and content come from ownerActivity.
                val onBackDispatcher = activity.onBackPressedDispatcher
                CategoryPickerScreen(
                    categoryPickerNavigator = categoryPickerNavigator,
                    category = category,
                    content = { OwnerCategoryContent(ownerActivity) },
                    onUpNavigationClick = onBackDispatcher::onBackPressed
                )
            }
        }
    }
}
