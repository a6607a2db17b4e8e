/*
 * Shows the empty-result message above a full-width filled button with a filter icon that calls
 * onEditSearchClick, while the caller's modifier sizes and places only the outer column.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.filter
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.mapsearch.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun EmptyResultHeader(
    onEditSearchClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The medium gap between message and button comes from spacedBy, so neither child needs its
    // own padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.mapsearch_bottomsheet_empty_message),
            style = SparkTheme.typography.body1.highlight,
            color = SparkTheme.colors.onBackground.dim1,
        )
        // A fresh Modifier is used here, not the parameter, so the button stretches to the
        // column's width, which the caller's modifier decides.
        ButtonFilled(
            onClick = onEditSearchClick,
            text = stringResource(id = R.string.mapsearch_bottomsheet_empty_button),
            modifier = Modifier.fillMaxWidth(),
            icon = SparkIcons.filter,
        )
    }
}
