package fr.ixvator.features.categorypicker.ui.event

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.ui.CategoryPickerViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Composable to handle [CategoryPickerViewModel.CategoryPicked] events emitted by [flow].
 *
 * @param flow The [Flow] to listen events from.
 * @param onCategoryPicked The lambda to execute on received events.
 */
@Composable
internal fun CategoryPickedEventHandler(
    flow: Flow<CategoryPickerViewModel.CategoryPicked>,
    onCategoryPicked: (Category) -> Unit
) {
    // Keyed on Unit, so collection starts once and survives recompositions; a new flow or callback
    // passed later is not picked up.
    LaunchedEffect(Unit) {
        // collectLatest cancels an unfinished handler when a newer event arrives, though the
        // callback here is synchronous.
        flow.collectLatest {
            onCategoryPicked.invoke(it.category)
        }
    }
}
