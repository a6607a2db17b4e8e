/*
 * Draws a full-width card whose raised surface holds a background illustration with the caller's
 * content layered on top. EWalletCard builds the layered Box and leaves the surface choice to
 * CardSurface, which picks a clickable or plain Surface by whether onClick is null. The preview
 * shows it inside BrikkeTheme.
 */
package fr.ixvator.features.daltavel.ui.composable.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun EWalletCard(
    modifier: Modifier = Modifier,
    elevation: Dp = 4.dp,
    shape: CornerBasedShape = BrikkeTheme.shapes.small,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    CardSurface(
        modifier = modifier
            .fillMaxWidth(),
        elevation = elevation,
        shape = shape,
        onClick = onClick
    ) {
        // IntrinsicSize.Min makes the Box as tall as its children's minimum intrinsic height, so
        // the content decides the card height and the image stretches to match.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Drawn first so later children paint over it; FillHeight scales it to the Box height
            // while keeping its aspect ratio.
            Image(
                modifier = Modifier.fillMaxHeight(),
                painter = painterResource(id = R.drawable.account_ewallet_illus_background),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
            // Emitted after the Image in the Box, so it is stacked above the illustration.
            content()
        }
    }
}

// Uses the clickable Surface only when a click handler is given.
@Composable
private fun CardSurface(
    modifier: Modifier = Modifier,
    elevation: Dp,
    shape: CornerBasedShape,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    when (onClick) {
        // This Surface overload takes no click handler.
        null -> Surface(
            modifier = modifier,
            shape = shape,
            elevation = elevation,
            content = content
        )

        else -> Surface(
            onClick = onClick,

            modifier = modifier,
            shape = shape,
            elevation = elevation,
            content = content
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun EWalletCardPreview() {
    BrikkeTheme {
        EWalletCard {
            // A fixed 256 dp height gives the card a set height, so the illustration stretches to
            // fill it.
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(256.dp))
        }
    }
}
