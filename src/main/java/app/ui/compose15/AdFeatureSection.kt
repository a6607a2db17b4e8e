/*
 * Lays a horizontal pager above a page indicator inside one padded column, with both reading the
 * same PagerState so the indicator follows the visible page. Also converts a Long to a Byte with a
 * range check, and formats an Android color int as a CSS-style rgba() string.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.common.base.Preconditions
import app.carousel.Dimens
import indicator.PageIndicator

@Composable
fun PagerWithIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    content: @Composable (page: Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimens.pagerPadding)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.padding(Dimens.pagerPadding),
            beyondViewportPageCount = pagerState.pageCount,
            pageSpacing = Dimens.pageSpacing
        ) { page ->
            content(page)
        }
        PageIndicator(
            pagerState.pageCount,
            pagerState,
            Modifier.padding(vertical = Dimens.pagerPadding)
        )
    }
}

fun toByteExact(value: Long): Byte {
    // Arithmetic right shift leaves zero only for 0..255, so negative values and values above 255
    // both fail here.
    Preconditions.checkArgument(value shr 8 == 0L, "out of range: %s", value)
    // Values from 128 to 255 wrap to negative bytes, so 200 becomes -56.
    return value.toByte()
}

fun colorToRgbaString(color: Int): String {
    // Locale.US keeps a dot as the decimal separator. Alpha 128 prints as 0.502 and full alpha as
    // 1.000.
    return String.format(
        java.util.Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        android.graphics.Color.red(color),
        android.graphics.Color.green(color),
        android.graphics.Color.blue(color),
        android.graphics.Color.alpha(color) / 255.0
    )
}
