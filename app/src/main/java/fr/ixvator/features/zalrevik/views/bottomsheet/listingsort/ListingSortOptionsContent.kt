/*
 * Shows listing sort options as radio rows inside a bottom sheet, checks the one equal to the
 * caller's selection and reports every tap through one callback. It holds no selection state, so
 * the checked radio moves only when the caller passes a new selected option back in.
 */
package fr.ixvator.features.zalrevik.views.bottomsheet.listingsort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.views.bottomsheet.BottomSheetContent

@Composable
internal fun ListingSortOptionsBottomSheetContent(
    selectedListingSortOption: ListingSortOption,
    listingSortOptions: List<ListingSortOption>,
    modifier: Modifier = Modifier,
    onListingSortOptionSelected: (ListingSortOption) -> Unit
) {
    // The sheet title comes from the listing filter bottom sheet string resource, and the column
    // below is passed in as the sheet's content.
    BottomSheetContent(
        title = stringResource(R.string.zalrevik_listing_filter_bottom_sheet_title)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.fillMaxWidth()
        ) {
            // Rows follow list order. An empty list shows only the title, and a repeated option
            // gives repeated rows that are checked together.
            listingSortOptions.forEach { listingSortOption ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .clickable { onListingSortOptionSelected(listingSortOption) }
                        .padding(vertical = 8.dp)
                        .fillMaxWidth()
                ) {
                    // Options are objects, so this equality is identity: if the selection is not
                    // in the list, no radio is checked. A tap on the radio or on its row sends the
                    // same option.
                    RadioButton(
                        selectedListingSortOption == listingSortOption,
                        { onListingSortOptionSelected(listingSortOption) }
                    )

                    Text(
                        text = stringResource(listingSortOption.labelRes),
                        style = SparkTheme.typography.body2.highlight
                    )
                }
            }
        }
    }
}
