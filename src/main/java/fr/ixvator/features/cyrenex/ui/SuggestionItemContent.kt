/*
 * Builds an indexed lazy-list item body that draws one suggestion next to the current query and
 * reports it when its full-width row is tapped.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.cyrenex.model.Form

/**
 * The index must fall within items, or items[index] throws. onSelect receives the suggestion
 * string, not the index.
 */
internal fun SuggestionItemContent(
    items: List<String>,
    onSelect: (address: String) -> Unit,
    address: Form.AutoCompleteAddress
) : @Composable LazyItemScope.(Int) -> Unit = { index ->
    items[index].let { suggestionStr ->
        AddressItem(
            suggestion = suggestionStr,
            query = address.query,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(suggestionStr) }
        )
    }
}
