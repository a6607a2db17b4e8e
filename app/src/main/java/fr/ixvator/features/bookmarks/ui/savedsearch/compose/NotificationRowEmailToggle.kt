/*
 * Zero-argument callback that hands the captured saved search to onToggle, so a click handler
 * needs no parameter.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel

internal class NotificationRowEmailToggle(
    private val onToggle: (SavedSearchUiModel) -> Unit,
    private val savedSearch: SavedSearchUiModel
) : () -> Unit {
    override fun invoke() {
        onToggle(savedSearch)
    }
}
