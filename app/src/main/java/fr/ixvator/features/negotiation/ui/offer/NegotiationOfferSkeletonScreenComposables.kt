/*
 * Provides the loading-state parts of the negotiation offer screen as composable lambda values.
 * They are a title, a content slot that forwards its padding to ContentView, and a row whose
 * thumbnail, title and price are each drawn with placeholder(visible = true).
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.negotiation.R

/**
 * Uses the same string, width and alignment as negotiationOfferScreenTitle, so a change to one
 * should be mirrored in the other.
 */
internal val negotiationOfferSkeletonTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.negotiation_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}

/**
 * Forwards the received PaddingValues unchanged, and ContentView decides how they are applied.
 */
internal val negotiationOfferSkeletonContent: @Composable (PaddingValues) -> Unit = {
    ContentView(it)
}

/**
 * There is 16dp of end padding but none at the start, so the thumbnail sits flush with the row's
 * start edge.
 */
internal val negotiationOfferSkeletonRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .padding(end = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 56dp square clipped to the theme's small shape takes the thumbnail's place.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.small)
                .placeholder(visible = true),
        )

        // With weight(1f), this text gets the width left after the fixed thumbnail and price. The
        // empty string makes its height one line of the body1 style.
        Text(
            text = "",
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically)
                .weight(1f)
                .fillMaxWidth(0.60f)
                .placeholder(visible = true),
            color = SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.body1.highlight
        )

        // The literal text gives this placeholder the width of a short price label.
        Text(
            text = "123€",
            modifier = Modifier
                .placeholder(visible = true),
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.body1.highlight
        )
    }
}
