/*
 * Draws an outlined card for one saved bank card: a title row with a delete button, then the
 * owner, the number split into groups of four, and an expiry line. The single `expired` flag
 * drives three things together: a warning icon before the date, the error color on the date text,
 * and which string resource wraps the "month/year" text. The card holds no state of its own and
 * only reports deletion upward through `onDeleteClick`. `formatNumber` is plain string logic,
 * while `formatExpiryDate` reads resources and so can only be called from inside a composable.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.features.accountbankinginformation.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.OutlinedIconButton
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Delete
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.WarningOutline
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Every value is shown as passed in, apart from the number, which is regrouped, and the expiry,
 * which is combined into one line. The caller's modifier is applied first and `fillMaxWidth` is
 * chained after it.
 */
@Composable
fun BankingCard(
    owner: String,
    number: String,
    expiryMonth: String,
    expiryYear: String,
    expired: Boolean,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.large,
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.outline
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween keeps the title at the start and the delete button at the far end,
            // whatever the title's length.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.accountbankinginformation_card_title),
                    style = SparkTheme.typography.body1.highlight,
                    color = SparkTheme.colors.onSurface
                )
                // The button is a fixed 44dp square, and its border and icon share the support
                // color.
                OutlinedIconButton(
                    modifier = Modifier.width(44.dp).height(44.dp),
                    onClick = onDeleteClick,
                    shape = SparkTheme.shapes.large,
                    border = BorderStroke(
                        width = 1.dp,
                        color = SparkTheme.colors.support
                    ),
                    content = {
                        Icon(
                            sparkIcon = SparkIcons.Delete,
                            contentDescription = null,
                            tint = SparkTheme.colors.support,
                        )
                    }
                )
            }
            VerticalSpacer(height = 16.dp)
            // This inner column aligns to Start, overriding the outer column's centering, so the
            // owner, number and expiry lines sit flush left.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = owner,
                    style = SparkTheme.typography.body1.highlight,
                    color = SparkTheme.colors.onSurface
                )
                VerticalSpacer(height = 4.dp)
                // For example, "0000111122223333" is shown as "0000 1111 2222 3333".
                Text(
                    text = formatNumber(rawNumber = number),
                    style = SparkTheme.typography.body1.highlight,
                    color = SparkTheme.colors.onSurface
                )
                VerticalSpacer(height = 4.dp)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The warning icon and its 8dp gap are added only when expired, so a valid
                    // date starts at the left edge with no empty gap before it.
                    if (expired) {
                        Icon(
                            sparkIcon = SparkIcons.WarningOutline,
                            contentDescription = null,
                            tint = SparkTheme.colors.error,
                            size = IconSize.Small
                        )
                        HorizontalSpacer(width = 8.dp)
                    }
                    // Both the wording and the color of this line switch on `expired`, so the two
                    // always agree.
                    Text(
                        text = formatExpiryDate(
                            expiryMonth = expiryMonth,
                            expiryYear = expiryYear,
                            expired = expired
                        ),
                        style = SparkTheme.typography.body1,
                        color = if (expired) {
                            SparkTheme.colors.error
                        } else {
                            SparkTheme.colors.onSurface
                        }
                    )
                }
            }
        }
    }
}

/**
 * `chunked` counts from the start, so any leftover digits end up in the last group: "123456"
 * becomes "1234 56". The input is not validated or stripped, so characters already present, such
 * as spaces, are kept inside the groups.
 */
fun formatNumber(rawNumber: String): String {
    return rawNumber
        .chunked(4) // Group the number in chunk of 4
        .joinToString(" ") // Join the chunks with spaces
}

/**
 * This must be a composable because it calls `stringResource`. Month and year are joined with a
 * slash into a single format argument for whichever resource is chosen, so month "02" and year
 * "23" pass "02/23". Neither part is padded or checked.
 */
@Composable
fun formatExpiryDate(expiryMonth: String, expiryYear: String, expired: Boolean): String {
    return stringResource(
        id = if (expired) {
            R.string.accountbankinginformation_card_expired
        } else {
            R.string.accountbankinginformation_card_expiry
        },
        "$expiryMonth/$expiryYear"
    )
}

/**
 * The provider supplies preview parameters, and each one is rendered through PreviewTheme. Because
 * `expired` is false, this preview never shows the warning branch.
 */
@Composable
@Preview
fun BankingCardPreview(
    @PreviewParameter(provider = SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    PreviewTheme(param) {
        BankingCard(
            owner = "Jane Doe",
            number = "0000111122223333",
            expiryMonth = "02",
            expiryYear = "23",
            expired = false,
            onDeleteClick = {},
        )
    }
}
