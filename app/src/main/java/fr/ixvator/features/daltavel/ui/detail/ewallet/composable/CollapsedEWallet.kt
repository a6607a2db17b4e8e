/*
 * Draws the collapsed e-wallet card: an elevated, full-width surface that calls onClick when
 * tapped. Inside is a row with two stacked, tinted ornaments next to a formatted price and a fixed
 * caption. The text column sets the row's height, and both ornaments stretch to match it. A
 * preview renders the card with a sample price under each supplied preview parameter.
 */
package fr.ixvator.features.daltavel.ui.detail.ewallet.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
internal fun CollapsedEWallet(
    price: Price?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxWidth(), onClick = onClick, elevation = 4.dp) {
        // IntrinsicSize.Min makes the row only as tall as its content's minimum intrinsic height.
        // The fillMaxHeight ornaments then scale to the text column rather than taking whatever
        // height the parent allows.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The Box places both illustrations at the top start, one over the other. The primary
            // layer is declared second, so it is drawn on top of the neutral one.
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The 8dp bottom padding makes this neutral layer shorter than the primary layer.
                // FillHeight scales the vector to that reduced height, so the two ornaments show
                // as offset shapes.
                Illustration(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(bottom = 8.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.account_ewallet_wallet_ornament_collapsed_neutral),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = SparkTheme.colors.neutral.copy(alpha = 0.4f),
                    ),
                    contentScale = ContentScale.FillHeight,
                )
                Illustration(
                    modifier = Modifier
                        .fillMaxHeight(),
                    imageVector = ImageVector.vectorResource(R.drawable.account_ewallet_wallet_ornament_collapsed_primary),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = SparkTheme.colors.main.copy(alpha = 0.56f),
                    ),
                    contentScale = ContentScale.FillHeight,
                )
            }
            // Keeps a fixed 8dp gap between the ornament stack and the text.
            HorizontalSpacer(8.dp)
            Column(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // When price is null, orEmpty turns the missing value into an empty string. The
                // line is still laid out but shows nothing.
                Text(
                    text = price?.toString(true, true).orEmpty(),
                    style = SparkTheme.typography.body1.copy(
                        fontWeight = FontWeight.Medium,
                    ),
                )
                Text(
                    text = stringResource(R.string.account_ewallet_card_amount_info),
                    style = SparkTheme.typography.caption,
                )
            }
        }
    }
}

@Preview
@Composable
internal fun CollapsedEWalletPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    PreviewTheme(param) {
        // Only price and onClick are set here; the modifier keeps its default.
        CollapsedEWallet(
            price = Price(20000),
            onClick = {},
        )
    }
}
