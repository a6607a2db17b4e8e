/*
 * Shows a card of content anchored to another composable, built on material3's TooltipBox with the
 * rich-tooltip position provider. Whether the card is shown depends only on the caller's
 * TooltipState. The optional close button does nothing but ask that same state to dismiss. Callers
 * must opt in to ExperimentalMaterial3Api, because the annotation is passed on to them.
 */
package com.fenlelia.spark.components.popover

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import kotlinx.coroutines.launch

/**
 * A popover: [popoverContent] in a surface card shown next to [content] (its anchor) while
 * [tooltipState] is visible; [isDismissButtonEnabled] adds a close button in its top end corner.
 */
@ExperimentalMaterial3Api
@Composable
public fun Popover(
    popoverContent: @Composable () -> Unit,
    isDismissButtonEnabled: Boolean,
    tooltipState: TooltipState,
    content: @Composable () -> Unit,
) {
    // TooltipState.dismiss is a suspend function, so the click handler needs a scope tied to this
    // composition to launch it.
    val scope = rememberCoroutineScope()
    // The card is capped at 320 dp wide, raised by 4 dp, and padded by 16 dp inside.
    androidx.compose.material3.TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            Surface(
                modifier = Modifier.widthIn(max = 320.dp),
                shape = SparkTheme.shapes.small,
                color = SparkTheme.colors.surface,
                elevation = 4.dp,
            ) {
                // In a Box the close button is laid over the content rather than beside it, so
                // both share the top-end corner.
                Box(Modifier.padding(16.dp)) {
                    popoverContent()
                    if (isDismissButtonEnabled) {
                        IconButton(
                            onClick = { scope.launch { tooltipState.dismiss() } },
                            modifier = Modifier.align(Alignment.TopEnd),
                        ) {
                            Icon(SparkIcons.Close, contentDescription = null)
                        }
                    }
                }
            }
        },
        state = tooltipState,
        content = content,
    )
}
