/*
 * Draws a full-width elevated card with two tinted vector ornaments behind content supplied by the
 * caller, along with a preview showing a balance layout. EWalletCard passes elevation, shape and
 * onClick on to CardSurface, which picks one of two Surface calls depending on whether onClick is
 * null. Inside, a Box sized with IntrinsicSize.Min takes its height from the largest minimum
 * intrinsic height among its children. fillMaxHeight then stretches each ornament to that height.
 * Box draws its children in order, so the primary ornament sits lowest, the neutral ornament
 * covers it, and content is drawn on top.
 */
package fr.ixvator.features.daltavel.ui.card.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.dim3

import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Composable
@Preview(showBackground = true)
fun EWalletCardPreview() {
    LighthouseTheme(false) {
        EWalletCard(
            content = {
                Column(
                    modifier = Modifier.padding(
                        vertical = SparkTheme.dimensions.getDim6(),
                        horizontal = SparkTheme.dimensions.dim5
                    ),
                    verticalArrangement = Arrangement
                        .spacedBy(SparkTheme.dimensions.dimen2.toDp())
                ) {
                    // Spaces the amount and the currency sign by dimen1 and centres the group
                    // horizontally. Vertical centring lines up the two text sizes.
                    Row(
                        horizontalArrangement = Arrangement
                            .spacedBy(
                                SparkTheme.dimensions.dimen1.toDp(),
                                Alignment.CenterHorizontally
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "0,00",
                            style = SparkTheme.typography.headline2
                        )
                        // Each copy call returns a new TextStyle, so the shared headline5 token
                        // keeps its own weight and colour.
                        Text(
                            text = "€",
                            style = SparkTheme.typography.headline5.copy(fontWeight = FontWeight.SemiBold).copy(color = SparkTheme.colors.main)
                        )
                    }
                    // The caption is held to one line and ends in an ellipsis when it runs wider
                    // than the card.
                    Text(
                        text = "Solde disponible",
                        textAlign = TextAlign.Center,
                        style = SparkTheme.typography.caption,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        )
    }
}

/**
 * Defaults to 4.dp elevation and the theme's large shape. fillMaxWidth is chained after the
 * caller's modifier, so whatever the caller sets comes first in the chain.
 */
@Composable
internal fun EWalletCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    shape: CornerBasedShape = SparkTheme.shapes.large,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    CardSurface(
        elevation = elevation,
        shape = shape,
        modifier = modifier
            .fillMaxWidth(),
        onClick = onClick,
        content = {
            Box(
                modifier = Modifier
                    .height(
                        IntrinsicSize.Min
                    )
            ) {
                // A null contentDescription leaves the ornament out of accessibility output.
                // Tinting with the main colour's dim2 variant recolours every drawn pixel of the
                // vector.
                Illustration(
                    imageVector = ImageVector.vectorResource(R.drawable.account_ewallet_wallet_ornament_expanded_primary),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(color = SparkTheme.colors.main.dim2)
                )
                // Declared after the primary ornament, so it is drawn over it, tinted with the
                // neutral colour's dim3 variant.
                Illustration(
                    imageVector = ImageVector.vectorResource(R.drawable.account_ewallet_wallet_ornament_expanded_neutral),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(color = SparkTheme.colors.neutral.dim3)
                )
                // Placed last so it draws above both ornaments. With Box's default alignment it
                // sits at the top start.
                content()
            }
        }
    )
}

/**
 * A card surface that becomes clickable when [onClick] is given.
 */
@Composable
private fun CardSurface(
    elevation: Dp,
    shape: CornerBasedShape,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // Surface is called without onClick in the null case and with it otherwise. Only a non-null
    // onClick reaches a Surface.
    when (onClick) {
        null -> Surface(
            elevation = elevation,
            shape = shape,
            content = content,
            modifier = modifier
        )

        else -> Surface(
            onClick = onClick,
            elevation = elevation,
            shape = shape,
            content = content,
            modifier = modifier
        )
    }
}
