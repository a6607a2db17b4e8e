/*
 * Draws a picture's position number as a small round badge pinned to the bottom-end corner of the
 * enclosing Box, hanging half below its edge.
 */
package fr.ixvator.features.obvenex.ui.pages.photo.dynamic.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

/**
 * Declared on BoxScope because the align modifier below only exists inside a Box; the caller's
 * modifier starts the chain, then the fixed badge styling follows.
 */
@Composable
internal fun BoxScope.PictureCardIndexIndicator(
    pictureIndex: Int,
    modifier: Modifier = Modifier
) {
    // The 12.5dp offset is half the 25dp size, so the badge's centre sits on the Box's bottom
    // edge. The 3dp surface-coloured border and the background share the same full shape. The
    // unbounded wrapContentSize keeps the text at its own size, centred, even if it is wider than
    // 25dp.
    Text(
        text = pictureIndex.toString(),
        modifier = modifier
            .align(Alignment.BottomEnd)
            .size(25.dp)
            .offset(y = 12.5.dp)
            .border(
                width = 3.dp,
                color = SparkTheme.colors.surface,
                shape = SparkTheme.shapes.full
            )
            .background(
                color = SparkTheme.colors.main,
                shape = SparkTheme.shapes.full
            )
            .wrapContentSize(
                align = Alignment.Center,
                unbounded = true
            ),
        color = SparkTheme.colors.onMain,
        textAlign = TextAlign.Center,
    )
}
