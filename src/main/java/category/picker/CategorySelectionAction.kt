package category.picker

import fr.ixvator.core.search.Category

public class CategorySelectionAction internal constructor(
    public val viewModel: CategoryViewModel,
    private val category: Category,
) {
    /**
     * Sends the selected category through the view model's category channel.
     */
    public suspend fun selectCategory() {
        // This suspends while the channel cannot accept the event.
        viewModel.categoryChannel.send(CategoryPicked(category))
    }

    /**
     * Track the confirmation of the category list when an entry point was saved.
     */
    public suspend fun trackCategoryListConfirmation() {
        // Confirmation is tracked only when an entry point was saved under this key; otherwise the
        // call does nothing.
        val entryPoint = viewModel.savedStateHandle.get<SearchSection>("ENTRY_POINT_KEY")
        if (entryPoint != null) {
            viewModel.categoryUseCase.trackCategoryListConfirmation(entryPoint, category)
        }
    }
}
