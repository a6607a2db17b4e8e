/*
 * Renders a rounded row telling the user that an amount is pending: a clock icon, a label that
 * takes the leftover width, and the amount at the end. The caller passes a nullable Price, and a
 * null price shows a placeholder string instead of a formatted amount. A preview function renders
 * the row once for each parameter from the provider.
 */
package fr.ixvator.features.daltavel.ui.detail.incoming.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockArrow
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
internal fun IncomingOperation(
    price: Price?,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill follows the rounded shape, and padding comes last
    // so it insets the content rather than shrinking the coloured area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(SparkTheme.shapes.small)
            .background(color = SparkTheme.colors.neutralContainer)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative, so a null content description keeps it out of accessibility
        // output while the label beside it carries the meaning.
        Icon(
            sparkIcon = SparkIcons.clockArrow,
            contentDescription = null,
            tint = SparkTheme.colors.onNeutralContainer,
            size = IconSize.Small
        )
        // Weight 1f makes the label take all remaining space, which pushes the amount to the end
        // of the row.
        Text(
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.caption.copy(fontWeight = FontWeight.Medium),
            color = SparkTheme.colors.onNeutralContainer,
            text = stringResource(id = R.string.account_ewallet_awaiting)
        )
        // UI tests find the amount through its test tag. A null price skips the let block, and the
        // elvis falls back to the placeholder resource.
        Text(
            modifier = Modifier.testTag("IncomingAmount"),
            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Medium),
            color = SparkTheme.colors.onNeutralContainer,
            text = price?.toString(showDecimal = true, showFreeString = true)?.let { amount ->
                stringResource(id = R.string.account_ewallet_credited_amount_value, amount)
            } ?: stringResource(id = R.string.account_ewallet_card_amount_placeholder)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun IncomingOperationPreview(
    @PreviewParameter(SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(previewParam = param) {
        IncomingOperation(Price(9_250))
    }
}
