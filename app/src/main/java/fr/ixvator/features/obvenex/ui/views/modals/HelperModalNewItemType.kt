/*
 * Shows the scrollable body of a help modal about new-item types. It has a headline, an intro
 * paragraph and seven titled blocks, and each block gets its title and description from a pair of
 * string resources. All text comes from stringResource, so it follows the current locale and
 * recomposes when the configuration changes.
 */
package fr.ixvator.features.obvenex.ui.views.modals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.obvenex.R

/**
 * Holds no state and takes only a modifier, so the caller decides the size and placement.
 */
@Composable
fun HelperModalNewItemType(
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so its size limits apply outside the scroll.
    // The padding comes after verticalScroll, so it scrolls with the content. A parent that also
    // scrolls vertically would pass unbounded height, which verticalScroll rejects.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = Layout.bodyMargin, vertical = 16.dp)
    ) {
        // The 16dp bottom padding spaces the headline from the intro.
        Text(
            text = stringResource(id = R.string.obvenex_modal_condition_new_item_type_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.headline1
        )
        // Uses body2 to set the intro apart from the headline1 title above it.
        Text(
            text = stringResource(id = R.string.obvenex_modal_condition_new_item_type_info),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = SparkTheme.typography.body2
        )

        // The blocks show in the order written here. Each one pairs the _description and _title
        // keys that share the same middle name, so mismatching them would mix up the texts. The
        // arguments are named, so putting description first does not matter.
        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_destock_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_destock_title)
        )

        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_liquidation_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_liquidation_title)
        )

        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_defect_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_defect_title)
        )

        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_model_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_model_title)
        )

        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_handcraft_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_handcraft_title)
        )

        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_customer_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_customer_title)
        )

        // The last block has no spacer after it; the gap at the bottom comes only from the
        // column's 16dp vertical padding.
        TextBlocItemCondition(
            description = stringResource(id = R.string.obvenex_modal_condition_new_item_type_product_description),
            title = stringResource(id = R.string.obvenex_modal_condition_new_item_type_product_title)
        )
    }
}
