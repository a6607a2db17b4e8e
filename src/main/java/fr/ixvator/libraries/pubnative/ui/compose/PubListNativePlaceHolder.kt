/*
 * Draws a full-width advertising placeholder of fixed height. It is a row whose horizontal insets
 * come from a pixel value converted to dp, with a theme background behind a centred icon. The icon
 * comes from the stored lambda in ComposableSingletonsPubListNativePlaceHolderKt, which is handed
 * to EmphasizeDim2.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.EmphasizeDim2
import fr.ixvator.libraries.pubnative.tools.pxToDp

/**
 * Used to show a list native placeholder.
 */
@Composable
fun PubListNativePlaceHolder(
    horizontalPaddingSize: Int,
    modifier: Modifier = Modifier,
    height: Dp = 500.dp
) {
    // Pixel padding converted to dp, plus an extra 4dp
    val horizontalPadding = horizontalPaddingSize.pxToDp() + 4.dp

    // Modifier order matters here. Height is set before padding, so with the default 500dp the
    // 20dp top and 16dp bottom padding leave 464dp. Background comes after padding, so only the
    // inset area is painted.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .padding(
                start = horizontalPadding,
                top = 20.dp,
                end = horizontalPadding,
                bottom = 16.dp
            )
            .background(SparkTheme.colors.backgroundVariant),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center

    ) {
        // The shared lambda is passed rather than a new one, so the icon content is the same
        // object on every recomposition.
        EmphasizeDim2(ComposableSingletonsPubListNativePlaceHolderKt.lambda_1)
    }
}
