package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.features.adoptions.R

/**
 * Fixed 140.dp wide; requiredHeight forces exactly 40.dp even when the parent's constraints are
 * tighter or looser, so the illustration never stretches or shrinks with the card.
 */
internal val bumpIllustration: @Composable () -> Unit = {
    AdCardContentIllustration(
        modifier = Modifier
            .requiredHeight(
                40.dp
            )
            .width(
                140.dp
            ),
    )
}

/**
 * Modifier order matters: the outer 2.dp padding sits outside the rounded accent background, and
 * the 8.dp padding after it insets the icon inside that background.
 */
internal val bumpTopAdsIcon: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(2.dp)
            .background(
                color = SparkTheme.colors.accentContainer,
                shape = SparkTheme.shapes.small
            )
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        // An empty contentDescription leaves the icon without spoken text; the tint recolours the
        // drawable to the accent-container foreground.
        Illustration(
            R.drawable.topads_up,
            modifier = Modifier.size(10.dp),
            contentDescription = "",
            colorFilter = ColorFilter.tint(SparkTheme.colors.onAccentContainer)
        )
    }
}
