/*
 * Renders a two-step category chooser driven by CategoryViewModel: the current step chosen by the
 * view model decides whether the parent list or the sub-category list is shown. Pick events from
 * the view model are passed on to the caller, and a back handler returns to the previous step.
 * Both lists draw their rows with CategoryItem, share one lazily built horizontal padding and get
 * their text from formatCategoryLabel. Row clicks go back to the view model, which updates the
 * step and the selection state read on the next recomposition.
 */
package category.picker

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun CategoryPicker(
    onCategoryPicked: (Category) -> Unit,
    categoryHeader: @Composable (Category?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // Composed before the step switch and outside it, so pick events reach onCategoryPicked
    // whatever step is shown, including none.
    CategoryPickedEffect(viewModel.categoryEvents, onCategoryPicked)
    when (viewModel.currentStep.collectAsState().value) {
        // Until the view model emits a step, no list is drawn, but the pick effect and the back
        // handler below are still composed.
        null -> Unit

        is ParentCategoriesStep -> ParentCategoryList(
            category = viewModel.savedStateHandle.getLiveData<Category>("CATEGORY_KEY").value,
            categories = viewModel.parentCategories.value,
            onParentCategorySelected = viewModel::onParentCategorySelected,
            modifier = modifier,
        )

        is SubCategoriesStep -> {
            // This one value is both the highlighted top row of the sub-category list and the
            // argument given to categoryHeader, and it may be null.
            val category = viewModel.selectedParentCategory.value
            // With the flag off the header is null and CategoryList leaves it out; with the flag
            // on the lambda captures the category read in this composition.
            val header: (@Composable () -> Unit)? =
                if (FeatureFlags.provider.isEnabled(CategoryPickerFeatureFlag.CategoryHeader)) {
                    { categoryHeader(category) }
                } else {
                    null
                }
            CategoryList(
                category = category,
                categories = viewModel.subCategories.value,
                onCategorySelected = viewModel::onCategorySelected,
                modifier = modifier,
                header = header,
            )
        }
    }
    // The back handler is enabled before the flow emits its first value, because the initial value
    // is true.
    val isPreviousStepEnabled = viewModel.isPreviousStepEnabled.collectAsState(initial = true).value
    PreviousStepBackHandler(
        enabled = isPreviousStepEnabled,
        onPreviousStep = viewModel::onPreviousStepSelected,
    )
}

@Composable
internal fun ParentCategoryList(
    category: Category?,
    categories: ImmutableList<ParentCategoryItem>?,
    onParentCategorySelected: (Category, trackNavigation: Boolean) -> Unit,
    modifier: Modifier,
) {
    // A null list draws nothing, not even an empty column.
    if (categories == null) return
    Column(modifier = modifier.fillMaxWidth()) {
        categories.forEachIndexed { _, item ->
            val itemCategory = item.category
            val label = formatCategoryLabel(itemCategory, LocalContext.current)
            val context = LocalContext.current
            // Shows the selected subcategory under its parent.
            val subtitle = if (category != null &&
                !category.isParent &&
                category.id != CategoryId.All.toString() &&
                itemCategory.contains(category)
            ) {
                // The subtitle is set only when the selection is a leaf other than All and belongs
                // to this parent item.
                formatCategoryLabel(category, context)
            } else {
                null
            }
            // With no selected category, no parent row is highlighted.
            val isSelected = itemCategory.id == category?.id
            val icon = CategoryIcons.forCategoryId(itemCategory.id)
            // Keyed on the callback and the item, so each row keeps the same click lambda across
            // recompositions until either of them changes; clicks always ask for navigation
            // tracking.
            val onClick = remember(onParentCategorySelected, item) {
                { onParentCategorySelected(item.category, true) }
            }
            CategoryItem(
                label,
                subtitle,
                isSelected,
                icon,
                onClick,
                item.hasSubCategories,
                contentPadding = categoryItemPadding.value,
            )
        }
    }
}

@Composable
internal fun CategoryList(
    category: Category?,
    categories: ImmutableList<Category>?,
    onCategorySelected: (Category) -> Unit,
    modifier: Modifier,
    header: (@Composable () -> Unit)? = null,
) {
    // A null list draws nothing, the same as in ParentCategoryList.
    if (categories == null) return
    Column(modifier = modifier.fillMaxWidth()) {
        // The chosen parent is shown first as a selected row with its icon; clicking it passes the
        // parent itself to onCategorySelected.
        if (category != null) {
            val label = formatCategoryLabel(category, LocalContext.current)
            val icon = CategoryIcons.forCategoryId(category.id)
            val onClick = remember(onCategorySelected, category) {
                { onCategorySelected(category) }
            }
            CategoryItem(
                label,
                null,
                true,
                icon,
                onClick,
                false,
                contentPadding = categoryItemPadding.value,
            )
        }
        // The optional header sits between the parent row and the sub-categories.
        if (header != null) {
            header()
        }
        // Sub-category rows are never selected, have no icon and no subtitle, and pass on their
        // isExternal flag.
        for (subCategory in categories) {
            val label = formatCategoryLabel(subCategory, LocalContext.current)
            val onClick = remember(onCategorySelected, subCategory) {
                { onCategorySelected(subCategory) }
            }
            CategoryItem(
                label,
                null,
                false,
                null,
                onClick,
                false,
                isExternal = subCategory.isExternal,
                contentPadding = categoryItemPadding.value,
            )
        }
    }
}

/**
 * Lazy, so the padding is built once on first use and the same instance serves every row in both
 * lists.
 */
private val categoryItemPadding: Lazy<PaddingValues> = lazy { PaddingValues(horizontal = 16.dp) }

/**
 * For example, the label "VOITURES" becomes "voitures" and then "Voitures"; Locale.ROOT keeps the
 * casing the same on every device locale. A null category or a null label falls back to the string
 * resource.
 */
internal fun formatCategoryLabel(category: Category?, context: Context): String {
    return category?.label
        ?.lowercase(Locale.ROOT)
        ?.replaceFirstChar { it.titlecase(Locale.ROOT) }
        ?: context.getString(R.string.ad_widget_select_location_drawer_country)
}
