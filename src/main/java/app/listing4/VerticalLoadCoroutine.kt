/*
 * Suspends while the renderer loads a grid layout for listingCount and the current tab id, then
 * writes the result into verticalState.
 */
package app.listing4

import androidx.compose.runtime.MutableState
import app.listing.content.ListingContentRenderer2
import fr.ixvator.libraries.listingmanager.Layout
import fr.ixvator.libraries.listingmanager.Vertical

private suspend fun loadVerticalLayout(
    listingContentRenderer: ListingContentRenderer2,
    listingCount: Int,
    originalTabId: MutableState<String>,
    verticalState: MutableState<Vertical>,
) {
    val verticalLayout = listingContentRenderer.loadListingLayout(
        originalTabId = originalTabId.value,
        layout = Layout.Grid(listingCount)
    )

    // This line is reached only if the load returns normally; a thrown error leaves the previous
    // state value in place.
    verticalState.value = verticalLayout
}
