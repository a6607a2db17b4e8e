/*
 * Shows a centred, full-width row with a short network-unreachable message and a refresh icon,
 * where tapping anywhere on the row calls the caller's callback.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Refresh
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.EmphasizeDim2
import fr.ixvator.common.android.R

/**
 * The modifier parameter is not applied to the row; it is applied separately to the text and to
 * the icon, so a caller-supplied size or padding affects both.
 */
@Composable
public fun ListingErrorScreen(
    modifier: Modifier = Modifier,
    onCLick: () -> Unit
) {
    // The click target is the whole row, including the empty space created by the 48dp top
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 48.dp)
            .clickable(onClick = onCLick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmphasizeDim1 {
            // The 8dp end padding is the gap between the message and the icon.
            Text(
                text = stringResource(id = R.string.commonandroid_error_network_unreachable_short),
                style = SparkTheme.typography.body2,
                modifier = modifier.padding(end = 8.dp)
            )
        }

        EmphasizeDim2 {
            // The icon has no content description.
            Icon(
                SparkIcons.Refresh,
                contentDescription = null,
                modifier = modifier.size(24.dp)
            )
        }
    }
}
