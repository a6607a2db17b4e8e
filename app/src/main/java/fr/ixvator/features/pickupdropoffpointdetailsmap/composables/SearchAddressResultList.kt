/*
 * Shows address strings as a tappable vertical list, passing the tapped text to the caller's
 * callback, with a divider between neighbouring entries.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds no state of its own: the caller supplies the list and decides what a tap does through
 * onAddressChoosen.
 */
@Composable
fun SearchAddressResultList(
    addressesList: ImmutableList<String>,
    onAddressChoosen: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits nothing at all, not even the LazyColumn, so the given modifier takes up
    // no space.
    if (addressesList.isEmpty()) return

    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // With key null, rows are keyed by position, so row state follows the index rather than
        // the address when the list changes.
        itemsIndexed(
            items = addressesList,
            key = null,
            itemContent = { index, addressString ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAddressChoosen(addressString) },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The 16dp vertical padding lies inside the clickable Column, so the padded
                    // area also responds to taps.
                    Text(
                        text = addressString,
                        modifier = Modifier.padding(vertical = 16.dp),
                        style = SparkTheme.typography.body1.highlight
                    )
                    // Separator between entries, not after the last one
                    if (index < addressesList.size - 1) {
                        // With three addresses, dividers follow indices 0 and 1 only, since 1 < 2
                        // holds but 2 < 2 does not.
                        Divider()
                    }
                }
            }
        )
    }
}
