/*
 * Lays out modal body content as a start-aligned column that scrolls vertically within the padding
 * handed in by the caller.
 */
package fr.ixvator.libraries.compose.common.modal

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth

/**
 * Children are placed columnSpacing apart and packed to the top; pass a hoisted scrollState to
 * read or drive the scroll position from outside.
 */
@ExperimentalSparkApi
@Deprecated("ModalScaffold should be used instead")
@Composable
fun ModalColumnContent(
    innerPadding: PaddingValues,
    modifier: Modifier = Modifier,
    columnSpacing: Dp = 16.dp,
    horizontalPadding: Dp = Layout.bodyMargin,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable ColumnScope.() -> Unit
) {
    // Modifier order matters: innerPadding sits outside verticalScroll, so it never scrolls, while
    // the horizontal and gutter padding sit inside it and move with the content.
    Column(
        modifier = modifier
            .padding(innerPadding)
            .verticalScroll(scrollState)
            .padding(horizontal = horizontalPadding, vertical = Layout.gutter)
            .bodyWidth(),
        verticalArrangement = Arrangement.spacedBy(columnSpacing, Alignment.Top),
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
