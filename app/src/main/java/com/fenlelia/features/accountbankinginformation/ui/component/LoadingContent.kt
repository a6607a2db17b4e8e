/*
 * Draws a loading skeleton of two full-width placeholder blocks with large rounded corners, 96dp
 * and then 172dp tall, separated by a 16dp gap.
 */
package com.fenlelia.features.accountbankinginformation.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer

/**
 * The caller's modifier is applied only to the outer Column, and each block fills the Column's
 * width.
 */
@Composable
internal fun LoadingContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // Clip comes before defaultPlaceholder because a modifier's clip applies to whatever is
        // drawn after it, so the placeholder is confined to the rounded shape and does not paint
        // square corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 96.dp)
                .clip(SparkTheme.shapes.large)
                .defaultPlaceholder(visible = true)
        )
        VerticalSpacer(height = 16.dp)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height = 172.dp)
                .clip(SparkTheme.shapes.large)
                .defaultPlaceholder(visible = true)
        )
    }
}
