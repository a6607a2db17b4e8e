/*
 * Draws a clickable e-wallet balance card. The caller's modifier and click handler go to the outer
 * EWalletCard. Its content is one row: a fixed start gap, a column of title, balance and info
 * text, a stretching gap, and a trailing arrow icon. The balance comes in as a ready-made string,
 * so this code only lays it out. The preview renders the card with a fixed sample balance and
 * no-op click under each theme parameter.
 */
package fr.ixvator.features.daltavel.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowVerticalRight
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.card.composable.EWalletCard
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Only the outer card gets the caller's modifier. The inner row and column build on a fresh
 * Modifier, so any padding or size the caller sets stays on the card and does not reach its
 * content.
 */
@Composable
fun DaltaVel(
    balance: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    EWalletCard(
        modifier = modifier,
        onClick = onClick,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A fixed 72 dp start gap, so the text column never begins at the row's leading
                // edge.
                HorizontalSpacer(72.dp)

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 16 dp gaps above and below the column set the card's vertical padding,
                    // since the row has none of its own.
                    VerticalSpacer(16.dp)
                    Text(
                        text = stringResource(id = R.string.account_ewallet_card_title),
                        style = SparkTheme.typography.body1.highlight
                    )
                    VerticalSpacer(4.dp)
                    Text(
                        text = balance,
                        style = SparkTheme.typography.display3
                    )
                    Text(text = stringResource(id = R.string.account_ewallet_card_amount_info))
                    VerticalSpacer(16.dp)
                }

                // The row uses Start arrangement, so this weighted box takes all leftover width
                // and pushes the icon to the end. The text stays at the start however long the
                // balance is.
                Box(modifier = Modifier.weight(1f))

                // The content description is null, so accessibility services skip the arrow. The
                // click is handled by the card, not by the icon.
                Icon(
                    SparkIcons.ArrowVerticalRight,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small,
                    contentDescription = null
                )
                HorizontalSpacer(24.dp)
            }
        },
    )
}

@Preview
@Composable
fun DaltaVelPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // PreviewTheme applies whichever theme variant the provider supplies, so each variant gets its
    // own preview.
    PreviewTheme(param) {
        DaltaVel(
            balance = "10 €",
            onClick = {},
        )
    }
}
