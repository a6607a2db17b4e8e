/*
 * Draws a mosaic ad placeholder: a full-width row whose inset, coloured box shows a centred,
 * dimmed "Advertisement" label. Height and padding depend on whether the current resources report
 * landscape, and each value checks this separately through LocalContext.
 */
package fr.ixvator.libraries.pubnative.ui.compose.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDim2

import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.libraries.pubnative.tools.pxToDp

@Composable
fun PubMosaicNativePlaceHolder(
    height: Int,
    endPaddingSize: Int,
    modifier: Modifier = Modifier
) {
    // Only portrait gets an end inset, taken from endPaddingSize through pxToDp plus 4 dp. The
    // start edge stays at 0 dp in both orientations.
    val endPadding = if (LocalContext.current.resources.isLandscape()) {
        0.dp
    } else {
        pxToDp(endPaddingSize) + 4.dp
    }
    val topPadding = if (LocalContext.current.resources.isLandscape()) {
        48.dp
    } else {
        16.dp
    }
    // The height parameter is used only in landscape. Portrait fixes the row at 500 dp, so with 16
    // dp top and bottom padding the coloured box is 468 dp tall.
    val calculatedHeight = if (LocalContext.current.resources.isLandscape()) {
        pxToDp(height)
    } else {
        Dp(500f)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(calculatedHeight)
            .padding(
                start = 0.dp,
                top = topPadding,
                end = endPadding,
                bottom = 16.dp
            )
            .background(color = SparkTheme.colors.backgroundVariant),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmphasizeDim2 {
            Text(text = "Advertisement")
        }
    }
}
