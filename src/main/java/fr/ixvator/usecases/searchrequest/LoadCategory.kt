package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import java.util.Optional

/**
 * Loads the category of the model, empty when the model has no category id.
 */
internal suspend fun loadCategory(model: SearchRequestModel, impl: SearchRequestModelUseCaseImpl): Optional<Category> {
    // A null category id skips the lookup entirely; a lookup returning null also yields an empty
    // Optional.
    val category = model.categoryId?.run { impl.categoriesUseCase.byId(this) }
    return Optional.ofNullable(category)
}
