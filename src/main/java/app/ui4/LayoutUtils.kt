/*
 * Provides two Compose layout wrappers and a bit-packing helper. One wrapper puts caller content
 * on an elevated, screen-padded surface and passes it the screen model. The other stacks children
 * in a scrollable column inside two layers of padding.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import insets.screenPadding
import modifiers.decorated
import app.adview.ScreenModel
import app.carousel.Dimens
import surfaces.AppSurface

object LayoutUtils {
    // Packs the float's raw bits into both the high and the low half of a Long
    fun floatToLong(f: Float): Long {
        // For example, -1.0f has raw bits 0xBF800000. toLong sign-extends it to
        // 0xFFFFFFFFBF800000, so the mask is what keeps those extra ones from overwriting the
        // shifted copy, and the result is 0xBF800000BF800000.
        val high = f.toRawBits().toLong()
        val low = f.toRawBits().toLong()
        return (high shl 32) or (low and 0xFFFFFFFF)
    }

    @Composable
    fun ContentBox(
        content: @Composable (ScreenModel) -> Unit,
        state: ScreenModel,
        modifier: Modifier = Modifier
    ) {
        AppSurface(
            modifier = modifier.screenPadding(),
            elevation = 4
        ) {
            content(state)
        }
    }

    @Composable
    fun PaddedColumn(
        innerPadding: PaddingValues,
        modifier: Modifier = Modifier,
        spacing: Dp = Dimens.spacing,
        innerPadding2: PaddingValues = PaddingValues(
            Dimens.padding,
            Dimens.padding,
            Dimens.padding,
            Dimens.padding
        ),
        content: @Composable ColumnScope.() -> Unit
    ) {
        // verticalScroll comes before both paddings, so the padding sits inside the scrolling area
        // and moves with the content. decorated() comes after both, so it applies to the inset
        // area. spacedBy adds spacing only between children, not before the first or after the
        // last.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(innerPadding)
                .padding(innerPadding2)
                .decorated(),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            content()
        }
    }
}
