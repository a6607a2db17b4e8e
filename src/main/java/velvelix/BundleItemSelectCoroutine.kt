/*
 * Updates the bundle screen state after the user checks or unchecks one item. It finds the item by
 * id in uiState and records a copy with the new selected flag in the state's selectedItems
 * collection. When the default layout is left with nothing selected, it hands off to
 * VelveLixEventHandler code 1. Otherwise it rebuilds the item list and bottom bar from the
 * selection and writes a single new state to uiState. Paid counts and the total price come from
 * countPaidItems and priceFormatter.
 */
package velvelix

import app.ads.grid.LayoutState
import fr.ixvator.features.velvelix.model.BundleItem
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Selects or unselects the item [itemId] and refreshes the bundle list and its bottom bar.
 */
class BundleItemSelectCoroutine(
    private val viewModel: VelveLixViewModel,
    private val itemId: String,
    private val selectedFlag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val readOnly = viewModel.readOnlyUiState
        val uiState = viewModel.uiState
        val items = uiState.value.items
        val itemModel = items.firstOrNull { it.id == itemId }
        // An id missing from items ends the call with no change to the selection or the state.
        val model = itemModel?.copy(selected = selectedFlag) ?: return
        val newSelected = uiState.value.selectedItems
        if (selectedFlag) {
            // add and removeIf act on the collection held by the current state itself, before any
            // new state is written.
            newSelected.add(model)
        } else {
            // Unselecting removes every entry with this id.
            newSelected.removeIf { item -> item.id == itemId }
        }
        if (readOnly.value.layout == LayoutState.Default && newSelected.isEmpty()) {
            viewModel.withButtonLoading(block = VelveLixEventHandler(viewModel, 1))
        } else {
            // The default layout only lists the selected items
            val updatedItems: Collection<BundleItem.BundleItemUiModel> =
                if (readOnly.value.layout == LayoutState.Default) {
                    newSelected
                } else {
                    // Other layouts keep all items and swap in the updated copy, so only this
                    // item's selected flag changes.
                    uiState.value.items.map { currentItem ->
                        if (currentItem.id == itemId) model else currentItem
                    }
                }
            val bundleState = uiState.value
            val newItems = updatedItems.toImmutableList()
            val totalItems = viewModel.uiState.value.totalItems
            // The counts and the total price come from the new selection. For example, two
            // selected items priced 10 and 15 pass [10, 15] to totalPrice.
            val selected = newSelected.size
            val eligible = viewModel.countPaidItems(newSelected)
            val priceOfEach = newSelected.map { it.price }
            val bottomBar = viewModel.buildBottomBarState(
                totalItems = totalItems,
                selectedItems = selected,
                paidItemsCount = eligible,
                selectedItemsPrice = viewModel.priceFormatter.totalPrice(priceOfEach),
                currentState = uiState.value.bottomBarConfig,
            )
            // The layout is taken from bundleStatus on every update, not kept from the previous
            // state.
            val newState = bundleState.copy(
                items = newItems,
                layout = viewModel.bundleStatus,
                bottomBarState = bottomBar,
            )
            uiState.value = newState
        }
    }
}
