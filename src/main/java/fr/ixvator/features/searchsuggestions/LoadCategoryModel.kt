package fr.ixvator.features.searchsuggestions

import fr.ixvator.core.search.SearchRequestModel

/**
 * Returns a copy of [model] with its category resolved from its category id, or without category when there is no id.
 */
internal suspend fun SuggestionsViewModel.loadCategoryModel(model: SearchRequestModel): SearchRequestModel {
    // With no category id the use case is not called and category becomes null.
    val category = model.categoryId?.let { categoriesUseCase.byId(it) }
    // A copy is returned, so the given model is left unchanged.
    return model.copy(category = category)
}
