/*
 * Renders an empty, full-width outlined card styled from SparkTheme, with the large shape, a
 * surface-colored container and a 1dp outline border.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard

@Composable
fun NoBankingCard(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, and content is an empty lambda, so only
    // the card's frame and background are drawn.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.large,
        colors = CardDefaults.outlinedCardColors(
            containerColor = SparkTheme.colors.surface
        ),
        border = BorderStroke(1.dp, SparkTheme.colors.outline),
        content = {}
    )
}
