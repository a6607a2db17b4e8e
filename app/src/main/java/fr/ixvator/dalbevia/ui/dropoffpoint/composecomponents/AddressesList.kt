/*
 * Renders address suggestions as clickable text rows, styling the part of each row that matches
 * the typed query apart from the rest. AddressesList walks the list and asks getFormattedAddress
 * for a styled string for each entry. A click passes the unstyled address string back through
 * onAddressClicked. A divider sits above the first row and between rows, but none follows the
 * last.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun AddressesList(
    addressQuery: String,
    addresses: ImmutableList<String>,
    onAddressClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing, not even the top divider.
    if (addresses.isEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider()
        addresses.forEachIndexed { index, address ->
            val formattedAddress = getFormattedAddress(
                addressQuery = addressQuery,
                address = address,
            )
            Text(
                text = formattedAddress,
                modifier = Modifier
                    .padding(16.dp)
                    .clickable(onClick = { onAddressClicked(address) }),
            )
            // With three addresses, dividers follow only index 0 and index 1.
            if (index < addresses.size - 1) {
                Divider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
        }
    }
}

@Composable
internal fun getFormattedAddress(addressQuery: String, address: String): AnnotatedString {
    // Only the first case-insensitive occurrence is found; an empty query yields 0, which makes a
    // zero-length range below.
    val addressStartIndex = address.indexOf(
        string = addressQuery,
        startIndex = 0,
        ignoreCase = true,
    )
    return buildAnnotatedString {
        append(address)
        // The whole address gets the highlight style first, and the query match then gets a second
        // span over just its range.
        addStyle(
            style = SparkTheme.typography.body1.highlight.toSpanStyle(),
            start = 0,
            end = address.length,
        )
        // With no match (index -1), the address keeps only the whole-string style.
        if (addressStartIndex < 0) return@buildAnnotatedString
        // For query "rue" in "12 Rue X", the index is 3, so characters 3 to 6 get the dim
        // onSurface colour.
        addStyle(
            style = SparkTheme.typography.body1.toSpanStyle().copy(
                color = SparkTheme.colors.onSurface.dim1,
            ),
            start = addressStartIndex,
            end = addressStartIndex + addressQuery.length,
        )
    }
}
