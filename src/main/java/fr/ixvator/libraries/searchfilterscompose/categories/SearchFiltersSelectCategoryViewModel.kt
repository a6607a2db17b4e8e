/*
 * Drives a two-step category picker. Parent families load when the view model is created, and
 * picking a family shows its subcategories. Picking a category, picking the parent itself, or
 * going back from the first step ends the flow with a one-shot return event. initState supplies
 * the search request model ID. When the remote config flag is on, the chosen category is written
 * into that model before the return event fires.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.SearchRemoteConfigs
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.logger
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchFiltersSelectCategoryViewModel @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    private val searchRequestModelUseCase: SearchRequestModelUseCase
) : ViewModel() {

    // The ID of the currently displayed search request model, set by [initState].
    private var searchRequestModelId: Long? = null

    /**
     * Fires once per finished choice; the carried category is null when the user backs out of the
     * first step.
     */
    private val _chooseReturnCategoryEvent = SingleLiveEvent<ChooseReturnCategory>()
    private val _subcategoriesLiveData = MutableLiveData<List<Category>>()
    private val _parentCategoriesLiveData = MutableLiveData<List<Category>>()
    private val _selectedParentCategoryLiveData = MutableLiveData<Category?>()
    private val _chooseCategoryStepLiveData = MutableLiveData<ChooseCategoryStep>()
    private val _chosenCategoryLiveData = MutableLiveData<Category?>()

    /**
     * Families load in a coroutine, so the step stays unset until that call returns, and the
     * parent list is published before the step switches to ChooseParentCategory.
     */
    init {
        viewModelScope.launch {
            _parentCategoriesLiveData.value = categoriesUseCase.families()
            _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseParentCategory
        }
    }

    fun getChooseReturnCategoryEvent(): LiveData<ChooseReturnCategory> = _chooseReturnCategoryEvent

    fun getSubcategoriesLiveData(): LiveData<List<Category>> = _subcategoriesLiveData

    fun getParentCategoriesLiveData(): LiveData<List<Category>> = _parentCategoriesLiveData

    fun getSelectedParentCategoryLiveData(): LiveData<Category?> = _selectedParentCategoryLiveData

    fun getChooseCategoryStepLiveData(): LiveData<ChooseCategoryStep> = _chooseCategoryStepLiveData

    fun getChosenCategoryLiveData(): LiveData<Category?> = _chosenCategoryLiveData

    fun onParentCategorySelected(category: Category) {
        _selectedParentCategoryLiveData.value = category
        // The All family has no subcategory step, so selecting it counts as the final choice
        // straight away.
        if (category.id == CategoryId.All.toString()) {
            _chosenCategoryLiveData.value = category
            updateChooseCategoryStepLiveDataWithChooseReturnCategory(category)
        } else {
            _subcategoriesLiveData.value = category.subCategories
            _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseSubCategory
        }
    }

    fun onPreviousStepSelected() {
        // Backing out of subcategories returns to the families; from any other step, including a
        // step not yet set, the picker closes with a null category.
        if (_chooseCategoryStepLiveData.value is ChooseCategoryStep.ChooseSubCategory) {
            _chooseCategoryStepLiveData.value = ChooseCategoryStep.ChooseParentCategory
        } else {
            updateChooseCategoryStepLiveDataWithChooseReturnCategory(null)
        }
    }

    fun onCategorySelected(category: Category) {
        _chosenCategoryLiveData.value = category
        updateChooseCategoryStepLiveDataWithChooseReturnCategory(category)
    }

    /**
     * Uses the parent recorded by onParentCategorySelected; if none was recorded, null is stored
     * as the chosen category and returned.
     */
    fun onCategoryParentClicked() {
        _selectedParentCategoryLiveData.value
            .also {
                _chosenCategoryLiveData.value = it
                updateChooseCategoryStepLiveDataWithChooseReturnCategory(it)
            }
    }

    /**
     * Shared exit point of every path that ends the flow; with the remote flag on, the event is
     * sent only from the callback of updateSearchRequestModel.
     */
    fun updateChooseCategoryStepLiveDataWithChooseReturnCategory(category: Category?) {
        if (RemoteConfig.repository.get(SearchRemoteConfigs.SaveSearchRequestModelInSelectFilterActivity)) {
            updateSearchRequestModel(category) {
                _chooseReturnCategoryEvent.value = ChooseReturnCategory(category)
            }
        } else {
            _chooseReturnCategoryEvent.value = ChooseReturnCategory(category)
        }
    }

    fun initState(searchRequestModelId: Long, selectedCategory: Category?) {
        this.searchRequestModelId = searchRequestModelId

        // Writing only on change avoids notifying observers again when the same category is
        // passed.
        if (_chosenCategoryLiveData.value != selectedCategory) {
            _chosenCategoryLiveData.value = selectedCategory
        }
    }

    fun updateSearchRequestModel(selectedCategory: Category?, doFinally: () -> Unit) {
        // Null and EXTERNAL categories are not saved and the callback runs at once; for other
        // categories the save is attempted only when initState has set an ID.
        if (selectedCategory != null && selectedCategory.type != Category.Type.EXTERNAL) {
            searchRequestModelId?.let { searchRequestModelId ->
                viewModelScope.launch {
                    // Success and failure both run doFinally, so a failed save is only logged and
                    // the return event is still sent.
                    searchRequestModelUseCase
                        .updateModel(
                            modelId = searchRequestModelId,
                            updateAction = SearchRequestModelCategoryUpdater(selectedCategory)
                        )
                        .onSuccess { doFinally() }
                        .onFailure {
                            logger
                                .w("Error while saving search request model in SearchFiltersSelectCategoryViewModel")
                            doFinally()
                        }
                }
            }
        } else {
            doFinally()
        }
    }

    /**
     * The observed step decides which list the screen shows and how onPreviousStepSelected
     * behaves.
     */
    sealed class ChooseCategoryStep {
        object ChooseParentCategory : ChooseCategoryStep()
        object ChooseSubCategory : ChooseCategoryStep()
    }

    class ChooseReturnCategory(val category: Category?)
}
