/*
 * Saves or unsaves an ad through renveLioUseCase, tracks the matching favorites event, then writes
 * a new uiState in which only the item with this id has its liked flag changed. A favorite value
 * of true leads to removal, and false leads to saving.
 */
package velvelix

import app.jaltevex.JalteVexData
import kotlinx.coroutines.CoroutineScope

/**
 * Adds the article to the saved ads or removes it, tracks the action and updates the liked state of the item.
 */
class FavoriteToggleCoroutine(
    private val viewModel: VelveLixViewModel,
    private val articleId: String,
    private val favorite: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isFavoriteFlag = favorite
        val id = articleId
        val vm = viewModel
        var isSaved = false
        val isLiked: Boolean
        if (!isFavoriteFlag) {
            val result = vm.renveLioUseCase.saveAd(id)
            // isSaved becomes true whenever the call returns a failure, in either branch, and is
            // written to savedItemsUpdated.
            if (result.exceptionOrNull() != null) {
                isSaved = true
            }
            // A failed save leaves the item unliked.
            isLiked = result.isSuccess
        } else {
            val result = vm.renveLioUseCase.removeSavedAd(id)
            if (result.exceptionOrNull() != null) {
                isSaved = true
            }
            // The item stays liked when the removal failed
            isLiked = result.isFailure
        }
        // Tracking runs after the call, whatever its result.
        when (isFavoriteFlag) {
            true -> vm.analyticsTracker.trackRemoveFromFavorites(
                JalteVexData(isSellerPro = vm.isSellerPro2()),
            )
            false -> vm.analyticsTracker.trackAddToFavorites(
                JalteVexData(isSellerPro = vm.isSellerPro2()),
            )
        }
        val currentState = vm.readOnlyUiState.value
        // The new state is copied from readOnlyUiState and written to uiState, so every other
        // field keeps the value that was read.
        vm.uiState.value = currentState.copy(
            items = vm.readOnlyUiState.value.items.map {
                if (it.id == id) it.copy(isLiked = isLiked) else it
            },
            savedItemsUpdated = isSaved,
        )
    }
}
