/*
 * Wraps banner content in a Box that adds top and bottom padding only after the content has been
 * measured with a non-zero height, so an empty banner takes no vertical space.
 */
package fr.ixvator.features.accountdashboardpro

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
internal fun BannerContainer(
    modifier: Modifier = Modifier,
    paddingTop: Dp = 0.dp,
    paddingBottom: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // Last measured height in pixels, starting at 0, so the first layout pass never applies
    // padding.
    var contentHeight by remember { mutableIntStateOf(0) }
    Box(
        modifier = modifier
            .onSizeChanged {
                // Writing this state triggers recomposition; since the padding sits inside this
                // modifier, the reported height includes it once applied.
                contentHeight = it.height
            }
            .then(
                // Only apply the vertical padding once the content actually takes some space
                if (contentHeight > 0) {
                    Modifier.padding(
                        top = paddingTop,
                        bottom = paddingBottom
                    )
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content.invoke()
    }
}
