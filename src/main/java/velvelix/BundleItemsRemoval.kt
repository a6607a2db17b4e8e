/*
 * Rechecks which selected items are still available, prunes the rest from the UI state, then marks
 * the bundle as loaded. A failed availability lookup leaves the selection untouched but still
 * reaches the loaded step.
 */
package velvelix

import app.ads.grid.OnUnavailableSelectedAdsDetected
import app.outcome.Outcome.Success
import fr.ixvator.p2pcore.models.ItemType

@PublishedApi
internal suspend fun VelveLixViewModel.BundleItemsRemoval() {
    observeSavedIds()

    val requestedItems = uiState.value.selectedItems.map { it.id to ItemType.AD }

    val availableItemsResult = obvoMexTracker.getAvailableItems(requestedItems)

    if (availableItemsResult is Success) {
        val selectedIds = availableItemsResult.value
        val previousItemsSize = uiState.value.selectedItems.size
        val selectedItemsSize = selectedIds.size
        // Only the counts are compared: 5 selected and 3 returned emits removedCount 2 and keeps
        // only the 3 returned ids.
        val isSame = previousItemsSize == selectedItemsSize

        if (!isSame) {
            eventChannel.emit(
                OnUnavailableSelectedAdsDetected(
                    removedCount = previousItemsSize - selectedItemsSize,
                ),
            )
            uiState.value = uiState.value.copy(
                selectedItems = uiState.value.selectedItems.filter { it.id in selectedIds }.toCollection(LinkedHashSet()),
            )
        }
    }

    runWithLoading { uiState ->
        copy(bundleStatus = BundleStatus.LOADED)
    }
}
