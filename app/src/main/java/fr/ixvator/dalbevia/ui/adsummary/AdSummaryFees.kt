/*
 * Renders the fees block of an ad summary: a label with the fee amount on one row, two
 * check-marked assurance lines, then a text button. The caller supplies the fee string already
 * formatted and handles the button tap through onImportantClicked, while FeeItem draws each
 * assurance line.
 */
package fr.ixvator.dalbevia.ui.adsummary

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.dalbevia.R

@Composable
internal fun AdSummaryFees(
    fees: String,
    onImportantClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column takes no modifier, so the caller's modifier and its padding apply only to
    // the inner column, and the button sits outside that padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the label row all the width left after the fee text, so the
                // amount always keeps its natural width.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // fill = false lets the label shrink to its text instead of stretching, and a
                    // long label wraps to two lines and then ends in an ellipsis.
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = stringResource(id = R.string.p2p_direct_payment_fees_label),
                        color = SparkTheme.colors.onSurface,
                        style = SparkTheme.typography.subhead,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Text(
                    text = fees,
                    color = SparkTheme.colors.mainVariant,
                    style = SparkTheme.typography.subhead
                )
            }

            // The two assurance lines are fixed string resources and do not depend on fees.
            FeeItem(descriptionId = R.string.p2p_direct_payment_fees_assurance_1)
            FeeItem(descriptionId = R.string.p2p_direct_payment_fees_assurance_2)
        }

        // The tap is forwarded unchanged to onImportantClicked.
        TextButton(
            onClick = onImportantClicked,
            content = {
                Text(text = stringResource(id = R.string.p2p_direct_payment_fees_important_link))
            }
        )
    }
}

/**
 * Draws one assurance line: a small success-tinted check icon, then the resource text in a dimmed
 * body style.
 */
@Composable
internal fun FeeItem(
    @StringRes descriptionId: Int
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null description marks the check icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            sparkIcon = SparkIcons.Check,
            contentDescription = null,
            tint = SparkTheme.colors.success,
            size = IconSize.Small
        )
        HorizontalSpacer(8.dp)
        Text(
            text = stringResource(id = descriptionId),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onSurface.dim1
        )
    }
}
