/*
 * Builds message bubble outlines from the theme's small corner shape by squaring one bottom
 * corner, and messageShape picks between the two variants.
 */
package fr.ixvator.features.messagingconversation.ui.components.messages

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme

/**
 * Outgoing is the default, so omitting the flag yields the bottom-end-squared shape.
 */
@Composable
fun messageShape(isIncoming: Boolean = false): CornerBasedShape =
    if (isIncoming) messageInShape else messageOutShape

val messageInShape: CornerBasedShape
    @Composable
    get() = SparkTheme.shapes.small.copy(
        bottomStart = CornerSize(0.dp)
    )


val messageOutShape: CornerBasedShape
    @Composable
    get() = SparkTheme.shapes.small.copy(
        bottomEnd = CornerSize(0.dp)
    )
