/*
 * Drives a two-step category picker: on start it loads the top-level families, then either shows
 * them or, when a parent id is in saved state, selects that parent at once. Choices are written to
 * saved state under CATEGORY_KEY, which also feeds chosenCategoryLiveData. Every finish, with or
 * without a category, sends a CategoryPicked event through a buffered channel exposed as a flow.
 * The step LiveData drives back handling, and tracking calls run in coroutines only when an entry
 * point is present.
 */
package fr.ixvator.features.categorypicker.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.features.categorypicker.CategoryPickerNavigator
import fr.ixvator.features.categorypicker.CategoryPickerTracker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.jetbrains.annotations.VisibleForTesting
import javax.inject.Inject

@HiltViewModel
class CategoryPickerViewModel @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val categoryPickerTracker: CategoryPickerTracker,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Buffered so events sent before the screen collects are kept; with receiveAsFlow each event
     * reaches a single collector only.
     */
    private val _categoryPickedEvent = Channel<CategoryPicked>(Channel.BUFFERED)
    val categoryPickedEvent: Flow<CategoryPicked> = _categoryPickedEvent.receiveAsFlow()

    private val _subcategoriesLiveData = MutableLiveData<ImmutableList<Category>>()
    val subcategoriesLiveData: LiveData<ImmutableList<Category>> get() = _subcategoriesLiveData

    private val _parentCategoriesLiveData = MutableLiveData<ImmutableList<ParentCategory>>()
    val parentCategoriesLiveData: LiveData<ImmutableList<ParentCategory>> get() = _parentCategoriesLiveData

    private val _selectedParentCategoryLiveData = MutableLiveData<Category>()
    val selectedParentCategoryLiveData: LiveData<Category> get() = _selectedParentCategoryLiveData

    @VisibleForTesting
    internal val _chooseCategoryStepLiveData = MutableLiveData<ChooseCategoryStep>()
    val chooseCategoryStepLiveData: LiveData<ChooseCategoryStep> get() = _chooseCategoryStepLiveData

    /**
     * These getters read saved state on every access, so they see values written later, such as
     * CATEGORY_KEY set on selection.
     */
    private val parentCategoryId: String?
        get() = savedStateHandle["PARENT_CATEGORY_ID_KEY"]

    private val entryPoint: CategoryPickerNavigator.EntryPoint?
        get() = savedStateHandle["ENTRY_POINT_KEY"]

    private val category: Category?
        get() = savedStateHandle["CATEGORY_KEY"]

    /**
     * True only while subcategories are shown after a parent was picked from the list; with a
     * preset parent id, back finishes the picker instead.
     */
    val backHandlerEnabledLiveData = chooseCategoryStepLiveData
        .map {
            (it is ChooseCategoryStep.ChooseSubCategory) && parentCategoryId == null
        }

    val chosenCategoryLiveData: LiveData<Category>
        get() = savedStateHandle.getLiveData("CATEGORY_KEY")

    init {
        viewModelScope.launch {
            _parentCategoriesLiveData.value =
                categoriesUseCase.families().map { ParentCategory.fromCategory(it) }.toImmutableList()
            // The fallback run block runs when no parent id is saved or byId returns null, since
            // also passes the non-null parent through.
            parentCategoryId?.let { categoriesUseCase.byId(it) }
                ?.also { parent ->
                    val eventCategory = category ?: parent
                    entryPoint.trackCategoryEntry(eventCategory)
                    // initialSelect keeps this automatic selection from also being tracked as a
                    // click.
                    onParentCategorySelected(parent, initialSelect = true)
                } ?: run {
                entryPoint.trackCategoryEntry(category)
                _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseParentCategory
            }
        }
    }

    // Without a category, the entry is tracked with the "All" category.
    private suspend fun CategoryPickerNavigator.EntryPoint?.trackCategoryEntry(category: Category?) {
        this ?: return
        // Returns without tracking when there is no entry point or when the All lookup gives null.
        categoryPickerTracker.onCategoryEntry(this, category ?: categoriesUseCase.by(CategoryId.All) ?: return)
    }

    fun onParentCategorySelected(category: Category, initialSelect: Boolean) {
        _selectedParentCategoryLiveData.value = category

        when {
            // Mirror categories and All skip the subcategory step: selecting All, for example,
            // stores it under CATEGORY_KEY and sends CategoryPicked(All).
            !category.isMirror && category.id != CategoryId.All.toString() -> {
                // A parent with null subCategories posts null, not an empty list.
                _subcategoriesLiveData.value = category.subCategories?.toImmutableList()
                _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseSubCategory
            }
            else -> {
                if (!initialSelect) {
                    trackCategoryClick(category)
                }
                savedStateHandle["CATEGORY_KEY"] = category
                finishWithCategory(category)
            }
        }
    }

    fun onPreviousStepSelected() {
        when {
            // Back from subcategories returns to the parent list only when the parent came from
            // that list; in every other case the picker finishes with no category.
            _chooseCategoryStepLiveData.value is ChooseCategoryStep.ChooseSubCategory && parentCategoryId == null -> {
                _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseParentCategory
            }
            else -> {
                finishWithCategory(null)
            }
        }
    }

    fun onCategorySelected(category: Category) {
        trackCategoryClick(category)
        savedStateHandle["CATEGORY_KEY"] = category
        finishWithCategory(category)
    }

    private fun trackCategoryClick(category: Category) {
        viewModelScope.launch {
            entryPoint?.let { categoryPickerTracker.onCategoryClick(it, category) }
        }
    }

    private fun finishWithCategory(category: Category?) {
        viewModelScope.launch {
            _categoryPickedEvent.send(CategoryPicked(category))
        }
    }

    data class CategoryPicked(val category: Category?)

    data class ParentCategory(
        val category: Category,
        val showArrow: Boolean
    ) {
        companion object {
            /**
             * showArrow is true only for a non-null, non-empty subcategory list; null or empty
             * gives false.
             */
            fun fromCategory(category: Category) =
                ParentCategory(category, category.subCategories?.isNotEmpty() == true)
        }
    }

    /**
     * Current screen step; ChooseSubCategory shows subcategoriesLiveData for the selected parent.
     */
    sealed class ChooseCategoryStep {
        data object ChooseParentCategory : ChooseCategoryStep()
        data object ChooseSubCategory : ChooseCategoryStep()
    }
}
