/*
 * Draws a loading placeholder for a conversation: four 36dp bars alternating outgoing and
 * incoming, stacked with 16dp gaps inside 16dp padding. Each bar fills 80% of the width with the
 * theme's small shape, squaring the bottom-end corner for outgoing bars and the bottom-start
 * corner for incoming ones.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder

@Composable
fun ConversationSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        MessageOutSkeleton()
        MessageInSkeleton()
        MessageOutSkeleton()
        MessageInSkeleton()
    }
}

@Composable
fun MessageOutSkeleton(
    modifier: Modifier = Modifier
) {
    // The full-width Column lets the 80% bar align to the end; without it the bar would follow the
    // parent's alignment.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(36.dp)
                .illustrationPlaceholder(
                    visible = true,
                    shape = SparkTheme.shapes.small
                        .copy(
                            bottomEnd = ZeroCornerSize,
                        )
                ),
        )
    }
}

@Composable
fun MessageInSkeleton(
    modifier: Modifier = Modifier
) {
    // Without a wrapper, this bar relies on the parent's Alignment.Start to stay at the leading
    // edge.
    Box(
        modifier = modifier
            .fillMaxWidth(0.8f)
            .height(36.dp)
            .illustrationPlaceholder(
                visible = true,
                shape = SparkTheme.shapes.small
                    .copy(
                        bottomStart = ZeroCornerSize,
                    )
            ),
    )
}
