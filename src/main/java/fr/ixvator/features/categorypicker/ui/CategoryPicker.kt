/*
 * Shows a two-step category picker driven by CategoryPickerViewModel: first a list of parent
 * categories, then the subcategories of the selected parent. Clicks call back into the view model,
 * which changes the step LiveData, and recomposition then swaps the screen shown. The picked
 * category goes to the caller through CategoryPickedEventHandler, which is given the view model's
 * event and the onCategoryPicked callback. A back press sends the view model to its previous step
 * while the handler is enabled.
 */
package fr.ixvator.features.categorypicker.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.R
import fr.ixvator.features.categorypicker.ui.event.CategoryPickedEventHandler
import fr.ixvator.libraries.categoriesiconprovider.CategoriesIconProvider
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList

/** Provides inner padding for elements in the category picker. */
private val innerPadding by lazy { PaddingValues(horizontal = 16.dp) }

/** Displays the category picker based on the given [model]. */
@Composable
fun CategoryPicker(
    onCategoryPicked: (Category) -> Unit,
    modifier: Modifier = Modifier,
    model: CategoryPickerViewModel = hiltViewModel()
) {
    // Registered on every composition, before the step is rendered, so the caller's callback stays
    // tied to the view model's pick event whichever step is on screen.
    CategoryPickedEventHandler(model.categoryPickedEvent, onCategoryPicked)

    // Only this step and the back-handler flag are observed. The lists and chosen categories
    // passed below are read through .value, so they refresh only when this composable recomposes.
    val currentStep by model.chooseCategoryStepLiveData.observeAsState()
    // Before the LiveData emits, the step is null and falls into the else branch, so nothing is
    // drawn.
    when (currentStep) {
        is CategoryPickerViewModel.ChooseCategoryStep.ChooseParentCategory -> ChooseParentCategory(
            chosenCategory = model.chosenCategoryLiveData.value,
            parentCategories = model.parentCategoriesLiveData.value,
            onParentCategorySelected = model::onParentCategorySelected,
            modifier = modifier
        )
        is CategoryPickerViewModel.ChooseCategoryStep.ChooseSubCategory -> ChooseSubCategory(
            parentCategory = model.selectedParentCategoryLiveData.value,
            subCategories = model.subcategoriesLiveData.value,
            onCategorySelected = model::onCategorySelected,
            modifier = modifier
        )
        else -> Unit
    }
    // Defaults to true, so back is intercepted even before the view model emits a value for this
    // flag.
    BackHandler(enabled = model.backHandlerEnabledLiveData.observeAsState(true).value) {
        model.onPreviousStepSelected()
    }
}

/** Displays the category picker scoped to the parent categories. */
@Composable
private fun ChooseParentCategory(
    chosenCategory: Category?,
    parentCategories: ImmutableList<CategoryPickerViewModel.ParentCategory>?,
    onParentCategorySelected: (Category, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null list, which means it is not loaded yet, draws nothing rather than an empty column.
    if (parentCategories != null) {
        Column(modifier.fillMaxSize()) {
            // An entry is checked when its id equals the chosen category's id. Its secondary text
            // names the chosen subcategory only when that subcategory belongs to this parent.
            parentCategories.forEach { entry ->
                CategoryEntry(
                    text = entry.category.toFormattedString(LocalContext.current),
                    subCategoryText = entry.category.getSubCategory(LocalContext.current, chosenCategory),
                    isChecked = entry.category.id == chosenCategory?.id,
                    categoryIconId = CategoriesIconProvider.getIconResForCategory(entry.category),
                    onClick = { onParentCategorySelected(entry.category, false) },
                    arrowVisible = entry.showArrow,
                    innerPadding = innerPadding
                )
            }
        }
    }
}

/** Displays the category picker scoped to the subcategories of the [parentCategory]. */
@Composable
private fun ChooseSubCategory(
    parentCategory: Category?,
    subCategories: ImmutableList<Category>?,
    onCategorySelected: (Category) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (subCategories != null) {
        Column(modifier.fillMaxSize()) {
            // Add an optional entry to display the selected parent category at the top
            if (parentCategory != null) {
                // The parent is always shown checked. Clicking it passes the parent itself to
                // onCategorySelected, so the parent can be picked as a whole.
                CategoryEntry(
                    text = parentCategory.toFormattedString(LocalContext.current),
                    subCategoryText = null,
                    isChecked = true,
                    categoryIconId = CategoriesIconProvider.getIconResForCategory(parentCategory),
                    onClick = { onCategorySelected(parentCategory) },
                    arrowVisible = false,
                    innerPadding = innerPadding,
                )
            }
            // Subcategory entries never show an icon or a check mark. The ownerUrl flag comes from
            // category.isExternal().
            subCategories.forEach { category ->
                CategoryEntry(
                    text = category.toFormattedString(LocalContext.current),
                    subCategoryText = null,
                    isChecked = false,
                    categoryIconId = null,
                    ownerUrl = category.isExternal(),
                    onClick = { onCategorySelected(category) },
                    arrowVisible = false,
                    innerPadding = innerPadding,
                )
            }
        }
    }
}

/** Converts the category to a string formatted properly for the category picker. */
private fun Category?.toFormattedString(context: Context) = this
    ?.label
    ?.lowercase(Locale.ROOT)
    ?.replaceFirstChar(Char::titlecase)
    ?: context.getString(R.string.categorypicker_all_categories_label)

/** @return The formatted name of [chosenCategory] when it is a subcategory contained in this category, null otherwise. */
private fun Category?.getSubCategory(context: Context, chosenCategory: Category?) = if (
    chosenCategory != null &&
    this != null &&
    !chosenCategory.isParent() &&
    chosenCategory.id != CategoryId.All.toString() &&
    chosenCategory in this
) {
    // Formatting lowercases with Locale.ROOT and then title-cases the first character, so "HOME
    // GARDEN" becomes "Home garden" in every locale. A null category or label becomes the "all
    // categories" string. This branch is reached only when the chosen category is not a parent, is
    // not the All id, and is contained in this category.
    chosenCategory.toFormattedString(context)
} else {
    // Null here makes the parent entry show no secondary text.
    null
}
