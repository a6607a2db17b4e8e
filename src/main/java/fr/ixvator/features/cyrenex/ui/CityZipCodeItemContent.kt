/*
 * Renders the string at a lazy list index as a full-width clickable city or zip code row that
 * passes that string to onSelect when tapped.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CityZipCodeItemContent(
    private val items: List<String>,
    private val onSelect: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws, so the list's item count must match items.size.
        val item = items[index]

        CityZipCodeItem(
            cityZipCode = item,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(item) }
        )
    }
}
