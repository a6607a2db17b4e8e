/*
 * Calls one of four bookInformationSource methods on the given view model, picked by the fixed
 * kind value.
 */
package sy.ui.pages

import kotlinx.coroutines.CoroutineScope

class IsbnPageLoadAction(
    val viewModel: BookInformationViewModel,
    val kind: Int
) {

    // Runs the book information source call selected by kind
    suspend fun execute(
        scope: CoroutineScope
    ) {
        val source = viewModel.bookInformationSource
        // Any kind other than 0, 1 or 2 falls back to onInit.
        when (kind) {
            0 -> source.onScannerOpened()
            1 -> source.onIsbnEntered()
            2 -> source.onIsbnLoading()
            else -> source.onInit()
        }
    }
}
